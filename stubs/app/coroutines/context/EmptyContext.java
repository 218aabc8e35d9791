// Stand-in for kotlin.coroutines.EmptyCoroutineContext as runBlocking's inlined body uses it.
package app.coroutines.context;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
