package app.tasks;


import executors.CommonExecutor;

/** Container for common Executors used in tasks. */
public abstract class TaskExecutors {

    /**
     * Shared executors, created once when the class loads.
     */
    public static final MainThreadExecutor MAIN_THREAD;
    public static final CommonExecutor BACKGROUND;

    static {
        MAIN_THREAD = new MainThreadExecutor(2);
        BACKGROUND = new CommonExecutor(1);
    }
}
