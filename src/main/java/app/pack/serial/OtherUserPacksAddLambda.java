package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.other.OtherUserPack;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

public final class OtherUserPacksAddLambda extends z8.i_2 implements e9.p_2 {
    public final OtherUserPack pack;
    public Object packs;

    public OtherUserPacksAddLambda(OtherUserPack otherUserPack, x8.e_2 continuation) {
        super(2, continuation);
        this.pack = otherUserPack;
    }

    @Override
    public final x8.e_2 c(Object packs, x8.e_2 continuation) {
        OtherUserPacksAddLambda lambda = new OtherUserPacksAddLambda(this.pack, continuation);
        lambda.packs = packs;
        return lambda;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Runs on a new instance bound to the given packs, leaving this one untouched.
        return ((OtherUserPacksAddLambda) c((OtherUserPacks) obj, (x8.e_2) obj2)).k(u8.o_2.a);
    }

    @Override
    public final Object k(Object obj) {
        s8.e_2.X0(obj);
        OtherUserPacks packs = (OtherUserPacks) this.packs;
        // The pack goes in with no title check, unlike UpsertUserPackLambda, and keeps its own
        // isUnlocked.
        return packs.copy(v8.l_2.z1(packs.getPacks(), this.pack));
    }
}
