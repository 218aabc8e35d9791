// Stand-in for datastore-core SingleProcessDataStore.Message.
package app.coroutine;

public class StoreMessage {
}
