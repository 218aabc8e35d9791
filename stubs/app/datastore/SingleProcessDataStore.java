// Stand-in for a datastore-core SingleProcessDataStore suspend method holder (b = the suspend call DataStoreContinuation re-enters).
package app.datastore;

public class SingleProcessDataStore {
    public Object b(Object value, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
