package common;

import app.cards.standard.StandardCardsPack;
import kotlin.jvm.internal.Lambda;
import com.belmemex.truthordare.data.game.Game;
import kotlin.jvm.functions.Function1;
import morecards.StandardMoreCardsState;

import java.util.ArrayList;

/**
 * More-cards standard-pack reducer (kind 2): puts the running game into the state.
 */
public final class GameAction extends Lambda implements Function1 {
    public final Game game;
    public final int kind;

    public GameAction(Game game, int kind) {
        super(1);
        this.game = game;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        StandardMoreCardsState moreCardsState = (StandardMoreCardsState) state;
        // Packs the game already holds leave the list (the list may have come before the game).
        ArrayList cards = new ArrayList();
        for (Object card : moreCardsState.cards) {
            if (!game.getPacks().contains(((StandardCardsPack) card).pack)) cards.add(card);
        }
        return StandardMoreCardsState.copy(moreCardsState, cards, game, 0);
    }
}
