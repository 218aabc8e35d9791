// Stand-in for datastore-core SingleProcessDataStore Final state (the error it ended with).
package app.coroutine;

public class i_2 extends m0_2 {
    public final Throwable error;

    public i_2(Throwable error) {
        this.error = error;
    }
}
