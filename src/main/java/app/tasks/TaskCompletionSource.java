package app.tasks;

/**
 * Wraps exactly one TaskImpl, created with the instance. Every completion call acts on that task.
 */
public final class TaskCompletionSource {

    public final TaskImpl task;

    {
        final TaskImpl task = new TaskImpl();

        this.task = task;
    }

    /**
     * Sets the result of the {@link Task}.
     */
    public final void setResult(final Object result) {
        this.task.setResult(result);
    }

    /**
     * Sets the error only if the Task is not already completed.
     *
     * @throws NullPointerException if the exception is null.
     */
    public final void setException(final Exception e) {
        final TaskImpl task = this.task;
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }

        // Completion is checked and set under the task's lock, so the first completion wins. Later
        // setException or trySetResult calls return without touching the result or the exception.
        final Object lock = task.lock;
        synchronized (lock) {
            if (task.completed) {
                return;
            }

            task.completed = true;
            task.exception = e;
        }

        // Listeners are dispatched after the lock is released, so listener code that locks the
        // task does not block on it.
        final ListenerQueue listenerQueue = task.listenerQueue;
        listenerQueue.dispatch(task);
    }

    /**
     * Sets the result only if the Task is not already completed.
     */
    public final void trySetResult(final Object result) {
        final TaskImpl task = this.task;

        final Object lock = task.lock;
        synchronized (lock) {
            if (task.completed) {
                return;
            }

            task.completed = true;
            // A null result is allowed; it completes the task successfully with null.
            task.result = result;
        }

        final ListenerQueue listenerQueue = task.listenerQueue;
        listenerQueue.dispatch(task);
    }

    /**
     * Sets the error only if the Task is not already completed; false when it already was.
     */
    public final boolean trySetException(final Exception e) {
        final TaskImpl task = this.task;
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.exception = e;
        }
        task.listenerQueue.dispatch(task);
        return true;
    }
}
