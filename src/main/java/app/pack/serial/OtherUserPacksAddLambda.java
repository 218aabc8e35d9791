/*
 * Suspend transform that returns a copy of an OtherUserPacks with one fixed pack appended. create
 * binds the input collection to a new instance, and invoke runs that instance straight away.
 */
package app.pack.serial;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import com.belmemex.truthordare.data.pack.user.other.OtherUserPack;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

public final class OtherUserPacksAddLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtherUserPack pack;
    public Object packs;

    public OtherUserPacksAddLambda(OtherUserPack otherUserPack, Continuation continuation) {
        super(2, continuation);
        this.pack = otherUserPack;
    }

    @Override
    public final Continuation create(Object packs, Continuation continuation) {
        // A new instance per call keeps the bound collection out of the shared lambda.
        OtherUserPacksAddLambda lambda = new OtherUserPacksAddLambda(this.pack, continuation);
        lambda.packs = packs;
        return lambda;
    }

    @Override
    public final Object invoke(Object packs, Object continuation) {
        return ((OtherUserPacksAddLambda)create((OtherUserPacks) packs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OtherUserPacks packs = (OtherUserPacks) this.packs;
        // plus builds a new list and nothing is checked first, so adding a pack whose title is
        // already stored leaves two entries with that title.
        return packs.copy(CollectionsKt.plus(packs.getPacks(), this.pack));
    }
}
