/*
 * Holds two parallel arrays of equal length, values and handles, both sized by the constructor
 * argument and starting out filled with null; the context argument is not stored.
 */
package app.coroutines;

import kotlinx.coroutines.ThreadContextElement;
import kotlin.coroutines.CoroutineContext;

public final class Snapshot {

    public final Object[] values;
    public final ThreadContextElement[] handles;

    public Snapshot(CoroutineContext local, int size) {
        this.values = new Object[size];
        this.handles = new ThreadContextElement[size];
    }
}
