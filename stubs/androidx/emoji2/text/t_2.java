// Stand-in for play-services-tasks zzw as R8 left it (a = complete, b = lock, c = listener queue, d = result, e = exception; c() runs the queued listeners once complete, h() = isSuccessful, f() = getResult).
package androidx.emoji2.text;

public class t_2 {
    public boolean a;
    public final Object b = new Object();
    public final Object c = new app.tasks.ListenerQueue(0);
    public Object d;
    public Exception e;

    public boolean h() {
        synchronized (b) {
            return a && e == null;
        }
    }

    public Object f() {
        synchronized (b) {
            if (e != null) throw new IllegalStateException(e);
            return d;
        }
    }

    public void c() {
        synchronized (b) {
            if (!a) return;
        }
        ((app.tasks.ListenerQueue) c).drainWith(this);
    }
}
