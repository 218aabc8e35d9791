/*
 * Bridges a scoped coroutine back to the continuation that started it. When the coroutine
 * finishes, afterCompletion unwraps the result and dispatches it through the intercepted
 * continuation. afterResume instead hands the unwrapped result straight to resumeWith on the
 * current thread. getCallerFrame exposes the wrapped continuation as the next frame, so
 * stack-frame walks can continue past this wrapper.
 */
package app.coroutines;

import app.coroutines.completion.Results;
import app.coroutines.internal.AbstractCoroutineInternals;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
/**
 * A scope coroutine that forwards results to the wrapped continuation.
 */
public class ContinuationWrapper extends AbstractCoroutineInternals implements CoroutineStackFrame {

    public ContinuationWrapper(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    /**
     * Both completion paths deliver to this continuation, and it is the only frame getCallerFrame
     * can return.
     */
    public final Continuation continuation;

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Object cont = continuation;
        // Returns null when the wrapped continuation is not a stack frame, which ends the frame
        // chain at this wrapper.
        return cont instanceof CoroutineStackFrame ? (CoroutineStackFrame) cont : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // Returns null, so this wrapper contributes no stack trace element of its own.
        return null;
    }

    @Override
    public void afterCompletion(Object result) {
        // Completion goes through the dispatcher of the intercepted continuation.
        DispatchHelper.dispatch(IntrinsicsKt.intercepted(continuation), Results.unwrap(result), null);
    }

    @Override
    public void afterResume(Object result) {
        // A resume calls the wrapped continuation directly without dispatching.
        continuation.resumeWith(Results.unwrap(result));
    }
}
