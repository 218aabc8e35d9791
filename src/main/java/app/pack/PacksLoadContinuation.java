/*
 * Holds the suspended state of UnlockedPacksCollector.emit. label records the resume point, and
 * the other fields keep emit's locals alive across suspensions. On resumption, invokeSuspend
 * stores the result, sets the sign bit of label and calls emit again with this object as its
 * continuation.
 */
package app.pack;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
public final class PacksLoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public UnlockedPacksCollector collector;

    public PacksLoadContinuation(UnlockedPacksCollector outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    public final UnlockedPacksCollector outer;

    public Flow flow;
    public Collection unlockedPacks;
    public Collection remainingPacks;
    public PackType currentType;
    public List typeList;
    public List packList;
    public PackType[] types;
    public int index;
    public int count;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, (PacksLoadContinuation) this);
    }
}
