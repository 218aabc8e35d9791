// Stand-in for datastore-core SingleProcessDataStore.Message.Update (b = its CompletableDeferred ack).
package app.coroutine;

public class o_2 extends p_2 {
    public n9.o_2 b;
}
