// Stand-in for a datastore-core class whose suspend method ContinuationWrapper re-enters (b = that method).
package app.coroutine;

public class w_2 {
    public Object b(Object value, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
