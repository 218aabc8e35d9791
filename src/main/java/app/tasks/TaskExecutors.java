package app.tasks;

import com.airbnb.epoxy.e0_2;

import executors.CommonExecutor;

/** Container for common Executors used in tasks. */
public abstract class TaskExecutors {

    /**
     * Shared executors, created once when the class loads.
     */
    public static final e0_2 MAIN_THREAD;
    public static final CommonExecutor BACKGROUND;

    static {
        MAIN_THREAD = new e0_2(2);
        BACKGROUND = new CommonExecutor(1);
    }
}
