/*
 * Continuation for a suspended call into SingleProcessDataStore.b: invokeSuspend saves the resumed
 * value in result, sets the top bit of labelBits, and calls b again with a null first argument and
 * itself.
 */
package app.pack.serial;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataStoreContinuation extends ContinuationImpl {
    public Object result;
    public final app.datastore.SingleProcessDataStore store;
    public int labelBits;

    public DataStoreContinuation(app.datastore.SingleProcessDataStore store, kotlin.coroutines.Continuation completion) {
        super(completion);

        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;

        return this.store.b(null, this);
    }
}
