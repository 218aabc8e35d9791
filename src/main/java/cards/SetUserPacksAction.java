package cards;

import app.cards.CardsState;
import app.game.task.PackFilterPredicate;
import app.game.task.PackToSelectionMapper;
import app.game.task.UserMoreCardsState;
import kotlin.jvm.internal.Lambda;
import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPacks;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the player's own packs, unselected, into a screen state and marks them loaded. Kind 0: the
 * choose-packs state; kind 1: the more-cards state, only the packs not yet in the game.
 */
public final class SetUserPacksAction extends Lambda implements Function1 {
    public final UserPacks userPacks;
    public final int kind;

    public SetUserPacksAction(UserPacks userPacks, int kind) {
        super(1);
        this.userPacks = userPacks;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind == 0) {
            ArrayList userCards = new ArrayList();
            for (UserPack pack : userPacks.getPacks()) {
                userCards.add(PackToSelectionMapper.INSTANCE.invoke(pack));
            }
            // Mask 219 takes userPacks and areUserPacksLoaded, keeps the rest.
            return CardsState.copy((CardsState) state, null, null, userCards, null, null, true, null, 219);
        }
        UserMoreCardsState moreCardsState = (UserMoreCardsState) state;
        PackFilterPredicate inGame = new PackFilterPredicate(moreCardsState, 1);
        List cards = new ArrayList();
        for (UserPack pack : userPacks.getPacks()) {
            if (!((Boolean) inGame.invoke(pack))) {
                cards.add(PackToSelectionMapper.INSTANCE.invoke(pack));
            }
        }
        // Mask 60 keeps the other users' lists, the loading flag and the game.
        return UserMoreCardsState.copy(moreCardsState, cards, true, null, null, null, 60);
    }
}
