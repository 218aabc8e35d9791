// Stand-in for play-services-tasks zzh (the runnable that tells a cancel listener).
package app.tasks;

public final class CancelDispatchRunnable implements Runnable {
    private final Object target;

    public CancelDispatchRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((app.tasks.TaskDispatcher) target).onCanceled();
    }
}
