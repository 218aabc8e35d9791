// Stand-in for kotlinx.coroutines JobSupport as CompletableDeferredImpl.completeExceptionally inlines it
// (its state and its private tryMakeCompleting).
package app.coroutines.internal;

public class JobSupportInternals {
    public Object getState() {
        return null;
    }

    public Object tryMakeCompleting(Object state, Object proposedUpdate) {
        return null;
    }
}
