// Stand-in for a datastore-core SingleProcessDataStore suspend method holder (b = the suspend call DataStoreContinuation re-enters).
package s0;

public class w_2 {
    public Object b(Object value, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
