// Stand-in for datastore-core SingleProcessDataStore.Message.Update (ack = its CompletableDeferred).
package app.coroutine;

public class StoreUpdate extends StoreMessage {
    public app.coroutines.internal.JobSupportInternals ack;
}
