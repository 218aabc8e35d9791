// Stand-in for Material's SnackbarManager (package-private there): startTracking = pauseTimeout,
// stopTracking = restoreTimeoutIfPaused, for a bar's manager callback.
package tracking;

import java.util.HashSet;
import java.util.Set;

public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    /** The callbacks whose timeout is paused. */
    private final Set<Object> paused = new HashSet<>();

    public static Tracker get() {
        return INSTANCE;
    }

    public synchronized void startTracking(Object callback) {
        paused.add(callback);
    }

    public synchronized void stopTracking(Object callback) {
        paused.remove(callback);
    }
}
