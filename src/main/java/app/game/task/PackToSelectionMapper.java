package app.game.task;

import app.cards.SelectionState;

import com.belmemex.truthordare.data.pack.user.UserPack;

import app.usercards.UserCardsPack;

/**
 * Maps each UserPack to a UserCardsPack that starts UNSELECTED. The mapper holds no state, so the
 * shared INSTANCE serves all callers.
 */
public final class PackToSelectionMapper extends f9.j_2 implements e9.l_2 {
    /**
     * Shared instance mapping packs to unselected entries.
     */
    public static final PackToSelectionMapper INSTANCE = new PackToSelectionMapper(1);

    public PackToSelectionMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object j(Object obj) {
        UserPack userPack = (UserPack) obj;

        s8.e_2.z("pack", userPack);

        return new UserCardsPack(userPack, SelectionState.UNSELECTED);
    }

}
