// Stand-in for kotlinx.coroutines.BlockingCoroutine: runBlocking's coroutine, run on the blocked thread's event loop.
package app.concurrent;

import java.util.concurrent.locks.LockSupport;

import app.coroutines.context.ExecutionContext;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class BlockingTask {
    public final ThreadLoop loop;
    private final Thread thread;
    private final CompletableJob job = JobKt.Job(null);
    private final CoroutineContext context;
    private volatile Object state = PendingState.INSTANCE;

    public BlockingTask(ExecutionContext context, Thread thread, ThreadLoop loop) {
        this.context = context.context.plus(job);
        this.thread = thread;
        this.loop = loop;
    }

    public Object getState() {
        return state;
    }

    /** Starts block on this task's context; its result (or FailedResult) becomes the state. */
    @SuppressWarnings("unchecked")
    public void start(int mode, BlockingTask receiver, Function2 block) {
        // mode and receiver are ignored: the block always starts at once with a new scope as
        // receiver, unlike AbstractCoroutine.start, which follows the start mode and passes the
        // coroutine itself.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                try {
                    ResultKt.throwOnFailure(result);
                    state = result;
                } catch (Throwable failure) {
                    state = new FailedResult(failure);
                }
                job.complete();
                LockSupport.unpark(thread);
            }
        };
        ContinuationKt.startCoroutine(block, CoroutineScopeKt.CoroutineScope(context), completion);
    }

    public void cancelWith(Throwable cause) {
        job.cancel(null);
        state = new FailedResult(cause);
    }
}
