// Stand-in for datastore-core's SingleProcessDataStore Data state.
package app.coroutine;

public class StoreData extends StoreState {
}
