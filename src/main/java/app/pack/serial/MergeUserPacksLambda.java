/*
 * Merges the stored packs of other users with a remote list of pack displays into one list where
 * each title appears once. invoke builds a fresh lambda holding both inputs and runs invokeSuspend
 * at once. invokeSuspend keeps the displays of stored packs that are still locked and filters the
 * remote list through a SwitchLambda built from the stored packs. It then joins the two lists
 * remote-first and drops repeated titles.
 */
package app.pack.serial;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.coroutine.SwitchLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class MergeUserPacksLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List remotePacks;
    public OtherUserPacks storedPacks;

    public MergeUserPacksLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object stored, Object remote, Object completion) {
        OtherUserPacks otherUserPacks = (OtherUserPacks) stored;
        List list = (List) remote;
        Continuation continuation = (Continuation) completion;
        // A fresh instance per call keeps one call's inputs from leaking into another through the
        // mutable fields.
        final MergeUserPacksLambda lambda = new MergeUserPacksLambda(3, continuation);
        lambda.storedPacks = otherUserPacks;
        lambda.remotePacks = list;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure; on success the value itself is not
        // used.
        ResultKt.throwOnFailure(result);
        OtherUserPacks otherUserPacks = this.storedPacks;
        List list = this.remotePacks;
        // Stored displays: the stored packs not unlocked (unlockedFilter), through displayMapper.
        List storedDisplays = SequencesKt.toList(SequencesKt.map(
                SequencesKt.filterNot(CollectionsKt.asSequence(otherUserPacks.getPacks()), (Function1) OtherUserPackMapper.unlockedFilter),
                (Function1) OtherUserPackMapper.displayMapper));
        // The filter is given the whole stored OtherUserPacks, not single packs.
        SwitchLambda notStoredFilter = new SwitchLambda(4, otherUserPacks);
        List remoteDisplays = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(list), (Function1) notStoredFilter));
        // Remote displays are listed first, then stored ones; the de-duplication below keeps
        // whichever comes first.
        List merged = CollectionsKt.plus(remoteDisplays, storedDisplays);
        // Keeps only the first display of each title.
        HashSet titles = new HashSet();
        ArrayList distinct = new ArrayList();
        Iterator it = merged.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // HashSet.add returns false for a title already seen. Example: remote titles A, B and
            // stored titles B, C merge to A, B, B, C and leave A, B, C, with B taken from the
            // remote list.
            if (titles.add(((UserPackDisplay) next).getTitle())) {
                distinct.add(next);
            }
        }
        return distinct;
    }
}
