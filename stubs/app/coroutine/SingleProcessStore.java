// Stand-in for datastore-core SingleProcessDataStore as its own code sees it (its downstream state flow,
// the active files and their lock, and its file).
package app.coroutine;

public class SingleProcessStore {
    public static final java.util.Map activeFiles = new java.util.HashMap();
    public static final Object activeFilesLock = new Object();
    public final DownstreamFlow downstreamFlow = new DownstreamFlow();

    public java.io.File getFile() {
        return new java.io.File("");
    }

    /** The downstream state flow. */
    public static class DownstreamFlow {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
