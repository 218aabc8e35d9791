// Stand-in for kotlinx.coroutines JobSupport as CompletableDeferredImpl.completeExceptionally inlines it (K = state, Z = tryMakeCompleting).
package n9;

public class o_2 {
    public Object K() {
        return null;
    }

    public Object Z(Object state, Object proposedUpdate) {
        return null;
    }
}
