// Stand-in for kotlin.coroutines.CoroutineContext as runBlocking's inlined body uses it: get and plus by element.
package app.coroutines.context;

import app.concurrent.ThreadLoop;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public class ExecutionContext {
    public final CoroutineContext context;

    public ExecutionContext(CoroutineContext context) {
        this.context = context;
    }

    /** The element of that key (InterceptorKey stands for ContinuationInterceptor.Key), or null. */
    public Object get(Object key) {
        return context.get(key instanceof InterceptorKey ? ContinuationInterceptor.Key : (CoroutineContext.Key) key);
    }

    /** This context with the other one (a context, or an event loop) added. */
    public ExecutionContext plus(Object other) {
        if (other == null) return this;
        CoroutineContext added = other instanceof ExecutionContext ? ((ExecutionContext) other).context : (ThreadLoop) other;
        return new ExecutionContext(context.plus(added));
    }
}
