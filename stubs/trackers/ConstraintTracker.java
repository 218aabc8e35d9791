// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker.
package trackers;

public abstract class ConstraintTracker {
    public static final String TAG = work.Logger.tagWithPrefix("ConstraintTracker");
    public final Object lock = new Object();
    public final java.util.LinkedHashSet controllers = new java.util.LinkedHashSet();
    public Object state;

    public abstract Object computeInitialState();

    public abstract void startTracking();

    public void removeController(Object controller) {
    }

    /**
     * Empty, unlike the library, which removes the listener.
     */
    public void removeListener(Object controller) {
    }
}
