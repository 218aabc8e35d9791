// Stand-in for androidx.work.impl.constraints.trackers.StorageNotLowTracker.
package trackers;

public class StorageNotLowTracker extends ConstraintTracker {
    @Override
    public Object computeInitialState() {
        // Null, unlike the library's storage reading.
        return null;
    }

    @Override
    public void startTracking() {
    }
}
