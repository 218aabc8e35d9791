// Stand-in for datastore-core SingleProcessDataStore Final state (the error it ended with).
package app.coroutine;

public class StoreFinal extends StoreState {
    public final Throwable error;

    public StoreFinal(Throwable error) {
        this.error = error;
    }
}
