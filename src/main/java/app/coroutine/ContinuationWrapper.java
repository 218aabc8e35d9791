/*
 * Holds the resumed result and sets the top bit of label for SuspendingCall, then calls outer.call
 * with itself so the suspended call can continue.
 */
package app.coroutine;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendingCall outer;
    public Object result;
    public int label;

    public ContinuationWrapper(SuspendingCall outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return outer.call(null, this);
    }
}
