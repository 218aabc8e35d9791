/*
 * A single Function1 class whose kind field picks the behaviour, offered as four shared instances.
 * Kinds 0 and 2 both return the pack's isUnlocked flag, and kind 1 returns its display. Any other
 * kind builds a UserPack from the display and the questions.
 */
package app.pack.serial;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPack;

public final class OtherUserPackMapper extends Lambda implements Function1 {
    public final int kind;

    /**
     * kind is fixed at construction; values other than 0, 1 and 2 all fall into the UserPack
     * branch.
     */
    public OtherUserPackMapper(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * MergeUserPacksLambda passes this to filterNot, so unlocked packs are the ones removed there.
     */
    public static final OtherUserPackMapper unlockedFilter = new OtherUserPackMapper(0);
    public static final OtherUserPackMapper displayMapper = new OtherUserPackMapper(1);
    public static final OtherUserPackMapper unlockedCheck = new OtherUserPackMapper(2);
    public static final OtherUserPackMapper userPackMapper = new OtherUserPackMapper(3);

    @Override
    public final Object invoke(Object pack) {
        Boolean valueOf;
        UserPack userPack;

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((OtherUserPack) pack, "it");
                valueOf = ((OtherUserPack) pack).isUnlocked();
                break;
            case 1:
                Intrinsics.checkNotNullParameter((OtherUserPack) pack, "pack");
                return ((OtherUserPack) pack).getDisplay();
            case 2:
                Intrinsics.checkNotNullParameter((OtherUserPack) pack, "it");
                valueOf = ((OtherUserPack) pack).isUnlocked();
                break;
            default:
                Intrinsics.checkNotNullParameter((OtherUserPack) pack, "pack");
                // Throws when questions is null, so only packs with questions can become a
                // UserPack.
                Intrinsics.checkNotNull(((OtherUserPack) pack).getQuestions());
                userPack = new UserPack(((OtherUserPack) pack).getDisplay(),
                        ((OtherUserPack) pack).getQuestions());

                return userPack;
        }
        return valueOf;
    }
}
