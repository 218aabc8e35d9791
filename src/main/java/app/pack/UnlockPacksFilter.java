/*
 * A suspend function of Packs that returns a copy with packType added to the unlocked list. create
 * binds a Packs value to a fresh instance that carries the same packType, and invoke runs that
 * instance at once. invokeSuspend does the work without suspending, so the copy is returned
 * directly.
 */
package app.pack;

import com.belmemex.truthordare.data.pack.Packs;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
public final class UnlockPacksFilter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object packs;
    public final PackType packType;

    public UnlockPacksFilter(PackType packType, Continuation continuation) {
        // Arity 2 covers the Packs value and the completion continuation.
        super(2, continuation);
        this.packType = packType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a new instance, so the packs field of this one is left untouched and the
        // filter can be invoked again.
        UnlockPacksFilter create = new UnlockPacksFilter(this.packType, completion);
        create.packs = value;
        return create;
    }

    @Override
    public final Object invoke(Object packs, Object completion) {
        return ((UnlockPacksFilter) create((Packs) packs, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(value);
        Packs packs = (Packs) this.packs;
        // Returns a copy of packs whose unlocked list gets this packType added, each type once.
        return packs.copy(CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.plus(packs.getUnlockedPacks(), this.packType))));
    }
}
