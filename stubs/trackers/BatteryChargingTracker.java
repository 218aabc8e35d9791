// Stand-in for androidx.work.impl.constraints.trackers.BatteryChargingTracker.
package trackers;

public class BatteryChargingTracker extends ConstraintTracker {
    @Override
    public Object computeInitialState() {
        // Null, unlike the library's battery reading.
        return null;
    }

    @Override
    public void startTracking() {
    }
}
