/*
 * Provides a read-only view of a set that is filled lazily. The first get creates a concurrent
 * set, adds the result of each pending Provider to it, then sets pending to null.
 */
package app.injection;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProvider implements Provider {
    public volatile Set pending;
    public volatile Set values;

    @Override
    public final Object get() {
        // Double-checked creation: values is volatile and is rechecked under the lock, so only the
        // first caller creates the set and drains pending.
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    this.values = Collections.newSetFromMap(new ConcurrentHashMap());
                    drainPending();
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }

    public final synchronized void drainPending() {
        Set set = this.pending;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            this.values.add(((Provider) it.next()).get());
        }
        this.pending = null;
    }
}
