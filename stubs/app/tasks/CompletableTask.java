// Stand-in for play-services-tasks zzw (the Task implementation) with the members the classes that
// complete it use: notifyListeners() runs the queued listeners once complete.
package app.tasks;

public class CompletableTask {
    public boolean complete;
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue(0);
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }
    }

    public void notifyListeners() {
        synchronized (lock) {
            if (!complete) return;
        }
        listenerQueue.drainWith(this);
    }
}
