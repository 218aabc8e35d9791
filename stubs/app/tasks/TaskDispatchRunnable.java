// Stand-in for play-services-tasks zzi/zzk/zzm/zzo (the runnables that hand a finished task to its listener).
package app.tasks;

public final class TaskDispatchRunnable implements Runnable {
    private final app.tasks.TaskDispatcher dispatcher;
    private final int kind;
    private final app.tasks.Task task;

    public TaskDispatchRunnable(app.tasks.TaskDispatcher dispatcher, int kind, app.tasks.Task task) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        // Play-services-tasks reads the listener under the dispatcher's lock and skips one that
        // has been cleared; this stub calls it unchecked.
        Object listener = dispatcher.listener;
        switch (kind) {
            case 18:
                ((app.tasks.OnCompleteListener) listener).onComplete(task);
                return;
            case 19:
                ((com.google.android.gms.tasks.OnFailureListener) listener).onFailure(task.getException());
                return;
            case 20:
                ((com.google.android.gms.tasks.OnSuccessListener) listener).onSuccess(task.getResult());
                return;
            default:
                if (task.getException() != null) {
                    dispatcher.onFailure(task.getException());
                } else {
                    dispatcher.onSuccess(task.getResult());
                }
        }
    }
}
