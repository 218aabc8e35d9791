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
    public List localPacks;
    public OtherUserPacks packs;

    public MergeUserPacksLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OtherUserPacks otherUserPacks = (OtherUserPacks) obj;
        List list = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance holds the inputs, so this instance's fields are never changed.
        final MergeUserPacksLambda lambda = new MergeUserPacksLambda(3, continuation);
        lambda.packs = otherUserPacks;
        lambda.localPacks = list;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OtherUserPacks otherUserPacks = this.packs;
        List list = this.localPacks;
        // Remote displays come from packs passed through unlockedFilter and then displayMapper.
        List remoteDisplays = SequencesKt.toList(SequencesKt.map(
                SequencesKt.filterNot(CollectionsKt.asSequence(otherUserPacks.getPacks()), (Function1) OtherUserPackMapper.unlockedFilter),
                (Function1) OtherUserPackMapper.displayMapper));
        SwitchLambda localFilter = new SwitchLambda(4, otherUserPacks);
        List localDisplays = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(list), (Function1) localFilter));
        // Local displays are listed first, then remote ones; the de-duplication below keeps
        // whichever comes first.
        List merged = CollectionsKt.plus(localDisplays, remoteDisplays);
        // Keeps only the first display of each title.
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator it = merged.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (hashSet.add(((UserPackDisplay) next).getTitle())) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
