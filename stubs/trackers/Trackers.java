// Stand-in for androidx.work.impl.constraints.trackers.Trackers.
package trackers;

public class Trackers {
    private static Trackers instance;
    public final Object batteryChargingTracker = new BatteryChargingTracker();
    public final Object batteryNotLowTracker = new BatteryNotLowTracker();
    public final Object networkStateTracker = new NetworkStateTracker();
    public final Object storageNotLowTracker = new StorageNotLowTracker();

    /**
     * Ignores both arguments, which the library's trackers use.
     */
    public static synchronized Trackers getInstance(android.content.Context context, taskexecutor.TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers();
        }
        return instance;
    }
}
