// Stand-in for androidx.work.impl.constraints.trackers.BatteryNotLowTracker.
package trackers;

public class BatteryNotLowTracker extends ConstraintTracker {
    @Override
    public Object computeInitialState() {
        // Null, unlike the library's battery reading.
        return null;
    }

    @Override
    public void startTracking() {
    }
}
