// Stand-in for play-services-tasks TaskExecutors.MAIN_THREAD (an executor posting to the main looper).
package app.tasks;

public final class MainThreadExecutor implements java.util.concurrent.Executor {
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public MainThreadExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
