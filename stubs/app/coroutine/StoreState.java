// Stand-in for datastore-core's SingleProcessDataStore State (the base of Data and Final).
package app.coroutine;

public abstract class StoreState {
}
