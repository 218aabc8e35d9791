// Stand-in for kotlinx.coroutines.Dispatchers.Default as a context, as runBlocking's inlined body uses it.
package app.scheduling;

import app.coroutines.context.ExecutionContext;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatcher extends ExecutionContext {
    public BackgroundDispatcher() {
        super(Dispatchers.getDefault());
    }
}
