// Stand-in for datastore-core SingleProcessDataStore as its own code sees it (f = downstream state, i/j = active files and their lock, b() = its file).
package app.coroutine;

public class l0_2 {
    public static final java.util.Map i = new java.util.HashMap();
    public static final Object j = new Object();
    public final State f = new State();

    public java.io.File b() {
        return new java.io.File("");
    }

    /** The downstream state flow: g sets its value. */
    public static class State {
        public Object value;

        public void g(Object value) {
            this.value = value;
        }
    }
}
