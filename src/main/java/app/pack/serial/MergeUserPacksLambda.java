package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class MergeUserPacksLambda extends z8.i_2 implements e9.q_2 {
    public List localPacks;
    public OtherUserPacks packs;

    public MergeUserPacksLambda(int i, x8.e_2 continuation) {
        super(i, continuation);
    }

    @Override // e9.q_2
    public final Object g(Object obj, Object obj2, Object obj3) {
        OtherUserPacks otherUserPacks = (OtherUserPacks) obj;
        List list = (List) obj2;
        x8.e_2 continuation = (x8.e_2) obj3;
        // A new instance holds the inputs, so this instance's fields are never changed.
        final MergeUserPacksLambda lambda = new MergeUserPacksLambda(3, continuation);
        lambda.packs = otherUserPacks;
        lambda.localPacks = list;
        return lambda.k(u8.o_2.a);
    }

    @Override
    public final Object k(Object obj) {
        s8.e_2.X0(obj);
        OtherUserPacks otherUserPacks = this.packs;
        List list = this.localPacks;
        // Remote displays come from packs passed through unlockedFilter and then displayMapper.
        List remoteDisplays = l9.h_2.o1(l9.h_2.n1(
                l9.h_2.m1(v8.l_2.n1(otherUserPacks.getPacks()), OtherUserPackMapper.unlockedFilter),
                OtherUserPackMapper.displayMapper));
        s0.r_2 localFilter = new s0.r_2(4, otherUserPacks);
        List localDisplays = l9.h_2.o1(l9.h_2.l1(v8.l_2.n1(list), localFilter));
        // Local displays are listed first, then remote ones; the de-duplication below keeps
        // whichever comes first.
        List merged = v8.l_2.y1(localDisplays, remoteDisplays);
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
