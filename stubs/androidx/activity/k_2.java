// Stand-in for play-services-tasks zzh (the runnable that tells a cancel listener).
package androidx.activity;

public final class k_2 implements Runnable {
    private final Object target;

    public k_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((app.tasks.TaskDispatcher) target).onCanceled();
    }
}
