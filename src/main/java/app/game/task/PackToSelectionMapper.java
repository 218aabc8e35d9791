/*
 * Maps a UserPack to a UserCardsPack that starts in the UNSELECTED state. The mapper holds no
 * state, so the shared INSTANCE can serve every mapping.
 */
package app.game.task;

import app.cards.SelectionState;

import com.belmemex.truthordare.data.pack.user.UserPack;

import app.usercards.UserCardsPack;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PackToSelectionMapper extends Lambda implements Function1 {
    /**
     * Shared instance mapping packs to unselected entries.
     */
    public static final PackToSelectionMapper INSTANCE = new PackToSelectionMapper(1);

    /**
     * arity is handed to Lambda unchanged. The shared instance uses 1, which matches the
     * single-argument invoke.
     */
    public PackToSelectionMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object pack) {
        UserPack userPack = (UserPack) pack;

        Intrinsics.checkNotNullParameter(userPack, "pack");

        // Every call builds a new wrapper around the given pack.
        return new UserCardsPack(userPack, SelectionState.UNSELECTED);
    }

}
