/*
 * Suspend transform that puts an unlocked copy of a UserPack into an OtherUserPacks. It replaces
 * the first stored pack with the same title, or appends the copy when none matches. create binds
 * the input collection to a new instance, and invoke runs it at once.
 */
package app.pack.serial;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPack;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

import java.util.ArrayList;
import java.util.Iterator;

public final class UpsertUserPackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserPack pack;
    public Object packs;

    public UpsertUserPackLambda(UserPack userPack, Continuation continuation) {
        super(2, continuation);
        this.pack = userPack;
    }

    @Override
    public final Continuation create(Object packs, Continuation continuation) {
        UpsertUserPackLambda lambda = new UpsertUserPackLambda(this.pack, continuation);
        lambda.packs = packs;
        return lambda;
    }

    @Override
    public final Object invoke(Object packs, Object continuation) {
        return ((UpsertUserPackLambda)create((OtherUserPacks) packs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OtherUserPacks packs = (OtherUserPacks) this.packs;
        Iterator<OtherUserPack> iterator = packs.getPacks().iterator();
        // Index of the pack with the same title, or -1.
        int index = 0;
        // Linear scan from the front; because it stops at the first match, only that entry is
        // replaced when several share the title.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            // areEqual also matches two null titles.
            if (Intrinsics.areEqual(iterator.next().getDisplay().getTitle(), this.pack.getDisplay().getTitle())) {
                break;
            }
            index++;
        }
        // The stored copy is always marked unlocked, whatever the old entry held.
        OtherUserPack pack = new OtherUserPack(this.pack.getDisplay(), this.pack.getQuestions(), true);
        if (index < 0) {
            return packs.copy(CollectionsKt.plus(packs.getPacks(), pack));
        }
        // Copying into a new ArrayList leaves the original list untouched. Example: titles A, B, C
        // with a pack titled B give index 1, and the result is A, B, C with B replaced; a pack
        // titled D gives A, B, C, D.
        ArrayList updated = new ArrayList(packs.getPacks());
        updated.set(index, pack);
        return packs.copy(updated);
    }
}
