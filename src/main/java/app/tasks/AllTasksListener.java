package app.tasks;

import java.util.concurrent.ExecutionException;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Listener that counts the outcomes of a fixed number of tasks and completes the given task once all are done.
 */
public final class AllTasksListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final Object lock;
    public final int totalTasks;
    public final TaskImpl task;

    /** How many tasks have succeeded. */
    public int successCount;
    /** How many tasks have failed. */
    public int failureCount;
    /** How many tasks have cancelled. */
    public int cancelCount;
    /** The most recent exception from a failure. */
    public Exception exception;
    /** Whether any task has been cancelled. */
    public boolean hasCancelled;

    /**
     * totalTasks must equal the number of outcomes that will be reported, one per task. With 0 the
     * task never completes, because completion is checked only inside a callback.
     */
    public AllTasksListener(final int totalTasks, final TaskImpl task) {
        super();

        this.lock = new Object();
        this.totalTasks = totalTasks;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object value) {
        final Object lock = this.lock;
        synchronized (lock) {
            successCount += 1;
            checkComplete();
        }
    }

    @Override
    public final void onCanceled() {
        final Object lock = this.lock;
        synchronized (lock) {
            cancelCount += 1;
            hasCancelled = true;
            checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        final Object lock = this.lock;
        synchronized (lock) {
            failureCount += 1;
            // Only the latest failure is kept as the cause.
            this.exception = exception;
            checkComplete();
        }
    }

    /** Checks if all tasks complete. Must be called with the lock held. */
    public final void checkComplete() {
        final int successCount = this.successCount;
        final int failureCount = this.failureCount;
        final int cancelCount = this.cancelCount;
        final int totalCount = this.totalTasks;

        // Completes only when the counts add up exactly. For example, 3 tasks with 2 successes and
        // 1 failure give 3 and complete the task.
        if ((successCount + failureCount) + cancelCount != totalCount) {
            return;
        }

        final Exception e = this.exception;
        final TaskImpl task = this.task;

        // Failure takes precedence over cancellation, which takes precedence over success. With 1
        // failure out of 3 the message reads "1 out of 3 underlying tasks failed".
        if (e != null) {
            final String message = failureCount + " out of " + totalCount + " underlying tasks failed";
            final ExecutionException cause = new ExecutionException(message, this.exception);

            task.setException(cause);

        } else if (this.hasCancelled) {
            task.setCanceled();

        } else {
            // The combined result is always null, whatever the single tasks returned.
            task.setResult(null);
        }
    }
}
