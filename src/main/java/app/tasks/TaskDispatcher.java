/*
 * Pairs one listener, or one target task, with the executor it runs on and a kind code that
 * selects how a finished task is delivered. dispatch checks the task's state and whether a
 * listener is set, then posts a TaskDispatchRunnable or CancelDispatchRunnable to the executor.
 * When built with a TaskImpl, the onSuccess, onFailure and onCanceled callbacks copy the outcome
 * onto that task, so a dispatcher can feed one task's outcome into another.
 */
package app.tasks;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;

import executors.CommonExecutor;

/** Implementation of {@link DispatchTarget}. */
public final class TaskDispatcher implements OnSuccessListener, OnFailureListener, OnCanceledListener, DispatchTarget {

    /**
     * 0 wraps a TaskImpl, 1 holds a cancellation listener, 2 a completion listener, 3 a failure
     * listener and 4 a success listener, as set by the constructors; other values take dispatch's
     * default branch.
     */
    public final int kind;
    /**
     * Guards reads of listener; the first constructor takes a lock from the caller, the others
     * create a private one.
     */
    public final Object lock;
    public final Executor executor;

    /** Listener or task to notify; checked under {@link #lock} before dispatching. */
    public final Object listener;

    /**
     * The caller chooses the kind, and the task is stored as listener so the outcome callbacks
     * below can complete it.
     */
    public TaskDispatcher(final Executor executor, final Object lock, final TaskImpl task, final int kind) {
        super();

        this.kind = kind;
        this.executor = executor;
        this.lock = lock;
        this.listener = task;
    }

    public TaskDispatcher(final Executor executor, final OnSuccessListener listener) {
        super();

        this.kind = 4;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(final Executor executor, final OnFailureListener listener) {
        super();

        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(final CommonExecutor executor, final OnCanceledListener listener) {
        super();

        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskDispatcher(final Executor executor, final OnCompleteListener listener) {
        super();

        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(final Task task) {
        switch (this.kind) {
            case 0: {
                // Kind 0 posts without checking the task's state or the listener.
                final TaskDispatchRunnable runnable = new TaskDispatchRunnable(this, 17, task);
                this.executor.execute(runnable);
                return;
            }
            case 1: {
                dispatchCanceled(task);
                break;
            }
            case 2: {
                dispatchComplete(task);
                break;
            }
            case 3: {
                dispatchFailure(task);
                break;
            }
            case 4: {
                // For kind 4 an unfinished task is ignored, so a dispatch before completion does
                // nothing.
                if (!task.isComplete()) {
                    return;
                }

                final Object lock = this.lock;
                // Only the null check runs under the lock; posting happens after it is released.
                synchronized (lock) {
                    final OnSuccessListener listener = (OnSuccessListener) this.listener;
                    if (listener == null) {
                        return;
                    }
                }
                final TaskDispatchRunnable runnable = new TaskDispatchRunnable(this, 20, task);
                this.executor.execute(runnable);
                break;
            }
            // Kinds outside 0 to 4 post unconditionally.
            default: {
                final TaskDispatchRunnable runnable = new TaskDispatchRunnable(this, 21, task);
                this.executor.execute(runnable);
            }
        }
    }

    @Override
    public final void onCanceled() {
        switch (this.kind) {
            // Every kind casts listener to TaskImpl here, so these callbacks work only for
            // dispatchers whose listener is a task.
            case 0: {
                ((TaskImpl) this.listener).setCanceled();
                break;
            }
            default:
                ((TaskImpl) this.listener).setCanceled();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0: {
                ((TaskImpl) this.listener).setException(exception);
                break;
            }
            default:
                ((TaskImpl) this.listener).setException(exception);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                ((TaskImpl) this.listener).setResult(result);
                break;
            }
            default:
                ((TaskImpl) this.listener).setResult(result);
        }
    }

    private void dispatchCanceled(final Task task) {
        // Only a task flagged cancelled reaches the cancel listener; the cast needs a TaskImpl.
        final boolean cancelled = ((TaskImpl) task).cancelled;
        if (!cancelled) {
            return;
        }
        final Object lock = this.lock;
        synchronized (lock) {
            final OnCanceledListener listener = (OnCanceledListener) this.listener;
            if (listener == null) {
                return;
            }
        }

        final CancelDispatchRunnable runnable = new CancelDispatchRunnable(21, this);
        this.executor.execute(runnable);
    }

    private void dispatchComplete(final Task task) {
        final Object lock = this.lock;
        synchronized (lock) {
            // Completion listeners get every outcome; unlike kinds 1, 3 and 4, no task state is
            // checked first.
            final OnCompleteListener listener = (OnCompleteListener) this.listener;
            if (listener == null) {
                return;
            }
        }

        final TaskDispatchRunnable runnable = new TaskDispatchRunnable(this, 18, task);
        this.executor.execute(runnable);
    }

    private void dispatchFailure(final Task task) {
        final boolean complete = task.isComplete();
        if (complete) {
            return;
        }
        // A cancelled task never reaches the failure listener.
        final boolean cancelled = ((TaskImpl) task).cancelled;
        if (cancelled) {
            return;
        }

        final Object lock = this.lock;
        synchronized (lock) {
            final OnFailureListener listener = (OnFailureListener) this.listener;
            if (listener == null) {
                return;
            }
        }

        final TaskDispatchRunnable runnable = new TaskDispatchRunnable(this, 19, task);
        this.executor.execute(runnable);
    }
}
