package app.coroutines;

import app.coroutines.completion.Results;
import app.coroutines.internal.DispatchedTask;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
/**
 * A dispatched task that forwards results to the wrapped continuation.
 */
public class ContinuationWrapper extends DispatchedTask implements CoroutineStackFrame {

    public ContinuationWrapper(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    public final Continuation continuation;

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Object cont = continuation;
        // Returns null when the wrapped continuation is not a frame, which ends the caller-frame
        // chain.
        return cont instanceof CoroutineStackFrame ? (CoroutineStackFrame) cont : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void resumeWith(Object result) {
        // A normal resume goes through the dispatcher of the intercepted continuation.
        DispatchHelper.dispatch(IntrinsicsKt.intercepted(continuation), Results.unwrap(result), null);
    }

    @Override
    public void resumeCancelled(Object result) {
        // A cancelled resume calls the wrapped continuation directly without dispatching.
        continuation.resumeWith(Results.unwrap(result));
    }
}
