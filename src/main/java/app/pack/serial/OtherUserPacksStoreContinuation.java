/*
 * Continuation for a suspended StoredFile.findQuestions call with a title field for use across the
 * suspension. On resumption it stores the value in result, sets the top bit of labelBits and calls
 * findQuestions again with a null first argument.
 */
package app.pack.serial;

import app.pack.user.StoredFile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OtherUserPacksStoreContinuation extends ContinuationImpl {
    public final StoredFile store;
    public String title;
    public Object result;
    public int labelBits;

    public OtherUserPacksStoreContinuation(StoredFile store, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.store.findQuestions(null, this);
    }
}
