package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPack;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

import java.util.ArrayList;
import java.util.Iterator;

public final class UpsertUserPackLambda extends z8.i_2 implements e9.p_2 {
    public final UserPack pack;
    public Object packs;

    public UpsertUserPackLambda(UserPack userPack, x8.e_2 continuation) {
        super(2, continuation);
        this.pack = userPack;
    }

    @Override
    public final x8.e_2 c(Object packs, x8.e_2 continuation) {
        UpsertUserPackLambda lambda = new UpsertUserPackLambda(this.pack, continuation);
        lambda.packs = packs;
        return lambda;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((UpsertUserPackLambda) c((OtherUserPacks) obj, (x8.e_2) obj2)).k(u8.o_2.a);
    }

    @Override
    public final Object k(Object obj) {
        s8.e_2.X0(obj);
        OtherUserPacks packs = (OtherUserPacks) this.packs;
        Iterator<OtherUserPack> iterator = packs.getPacks().iterator();
        // Index of the pack with the same title, or -1.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (s8.e_2.o(iterator.next().getDisplay().getTitle(), this.pack.getDisplay().getTitle())) {
                break;
            }
            index++;
        }
        // The stored pack is always marked unlocked, whatever state the incoming pack had.
        OtherUserPack pack = new OtherUserPack(this.pack.getDisplay(), this.pack.getQuestions(), true);
        // With no title match the pack is added; otherwise it replaces the match at the same
        // index, keeping list order.
        if (index < 0) {
            return packs.copy(v8.l_2.z1(packs.getPacks(), pack));
        }
        ArrayList updated = v8.l_2.G1(packs.getPacks());
        updated.set(index, pack);
        return packs.copy(updated);
    }
}
