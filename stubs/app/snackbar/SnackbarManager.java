// Stand-in for Material's SnackbarManager (package-private there): pausing and restoring the timeout
// of a bar's manager callback.
package app.snackbar;

import java.util.HashSet;
import java.util.Set;

public final class SnackbarManager {
    private static final SnackbarManager INSTANCE = new SnackbarManager();

    /** The callbacks whose timeout is paused. */
    private final Set<Object> paused = new HashSet<>();

    public static SnackbarManager getInstance() {
        return INSTANCE;
    }

    public synchronized void pauseTimeout(Object callback) {
        paused.add(callback);
    }

    public synchronized void restoreTimeoutIfPaused(Object callback) {
        paused.remove(callback);
    }
}
