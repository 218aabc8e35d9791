// Stand-in for kotlinx.coroutines.CoroutineContextKt.newCoroutineContext as runBlocking uses it: the context plus the event loop.
package app.contexts;

import app.concurrent.ThreadLoop;
import app.coroutines.context.ExecutionContext;

public final class ContextFactory {
    private ContextFactory() {
    }

    public static ExecutionContext newContext(ExecutionContext context, ThreadLoop loop, boolean addLoop) {
        return addLoop ? context.plus(loop) : context;
    }
}
