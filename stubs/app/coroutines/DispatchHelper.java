// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith (continuation, result, onCancellation).
package app.coroutines;

public final class DispatchHelper {
    /**
     * Resumes on the calling thread and ignores onCancellation, unlike resumeCancellableWith,
     * which sends a dispatched continuation through its dispatcher.
     */
    public static void dispatch(kotlin.coroutines.Continuation continuation, Object result, Object onCancellation) {
        continuation.resumeWith(result);
    }
}
