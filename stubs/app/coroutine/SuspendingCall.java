// Stand-in for a datastore-core class whose suspend method (call) ContinuationWrapper re-enters.
package app.coroutine;

public class SuspendingCall {
    public Object call(Object value, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
