// Stand-in for kotlinx.coroutines.Dispatchers (its Default dispatcher) as runBlocking's inlined body uses it.
package app.concurrent;

import app.scheduling.BackgroundDispatcher;

public final class DispatcherRegistry {
    public static final BackgroundDispatcher defaultDispatcher = new BackgroundDispatcher();

    private DispatcherRegistry() {
    }
}
