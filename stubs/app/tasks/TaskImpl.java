// Stand-in for play-services-tasks zzw (the Task implementation).
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;

public class TaskImpl extends Task {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue(0);
    public boolean completed;
    public boolean cancelled;
    public Object result;
    public Exception exception;

    /**
     * Unlike play-services tasks, which throw IllegalStateException before completion,
     * CancellationException when canceled and RuntimeExecutionException on failure, this returns
     * the result or null and wraps a failure in IllegalStateException.
     */
    @Override
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public TaskImpl addOnSuccessListener(java.util.concurrent.Executor executor, OnSuccessListener listener) {
        listenerQueue.addListener(new TaskDispatcher(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    public TaskImpl addOnFailureListener(java.util.concurrent.Executor executor, OnFailureListener listener) {
        listenerQueue.addListener(new TaskDispatcher(executor, listener));
        flushIfComplete();
        return this;
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (completed) throw new IllegalStateException("Task is already complete");
            completed = true;
            result = value;
        }
        listenerQueue.dispatch(this);
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (completed) throw new IllegalStateException("Task is already complete");
            completed = true;
            exception = e;
        }
        listenerQueue.dispatch(this);
    }

    public void setCanceled() {
        synchronized (lock) {
            if (completed) return;
            completed = true;
            cancelled = true;
        }
        listenerQueue.dispatch(this);
    }

    public void flushIfComplete() {
        synchronized (lock) {
            if (!completed) return;
        }
        listenerQueue.dispatch(this);
    }
}
