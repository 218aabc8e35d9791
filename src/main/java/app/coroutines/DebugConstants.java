/*
 * Sets DEBUG_LEVEL to zero when the class loads. In the same initializer it resolves the canonical
 * names of BaseContinuationImpl and of this class, falling back to fixed class-name strings when a
 * lookup throws.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import app.debug.CoroutineFrames;
import kotlin.Result;
import kotlin.ResultKt;
public abstract class DebugConstants {

    public static final int DEBUG_LEVEL;

    static {
        DEBUG_LEVEL = 0;
        // The exception is created only so that its first frame supplies a file name and line for
        // the StackTraceElement.
        Throwable e = new Exception();
        String methodName = CoroutineFrames.class.getSimpleName();
        StackTraceElement stack = e.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(methodName), "_", stack.getFileName(), stack.getLineNumber());
        Object continuationName;
        // Any throwable from the lookup is captured as a Result failure, so class initialization
        // is not aborted.
        try {
            continuationName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable failure) {
            continuationName = ResultKt.createFailure(failure);
        }
        // A failure yields the literal name; otherwise the looked-up canonical name is used.
        String rawContinuation = (String) (continuationName instanceof Result.Failure
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : continuationName);
        Object recoveryName;
        try {
            recoveryName = DebugConstants.class.getCanonicalName();
        } catch (Throwable failure) {
            recoveryName = ResultKt.createFailure(failure);
        }
        String rawStackTraceRecovery = (String) (recoveryName instanceof Result.Failure
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
