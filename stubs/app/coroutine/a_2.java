// Stand-in for datastore-core's SingleProcessDataStore Data state.
package app.coroutine;

public class a_2 extends m0_2 {
}
