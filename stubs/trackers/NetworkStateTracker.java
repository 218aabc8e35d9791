// Stand-in for androidx.work.impl.constraints.trackers.NetworkStateTracker.
package trackers;

public class NetworkStateTracker extends ConstraintTracker {
    @Override
    public Object computeInitialState() {
        // Null, unlike the library's network reading.
        return null;
    }

    @Override
    public void startTracking() {
    }
}
