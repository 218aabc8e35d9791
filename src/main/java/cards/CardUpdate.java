package cards;

import app.game.GameState;
import kotlin.jvm.internal.Lambda;
import com.belmemex.truthordare.data.game.Game;
import kotlin.jvm.functions.Function1;

/**
 * Game-screen reducer (kind 1): puts the saved game into the state and keeps the card showing.
 */
public final class CardUpdate extends Lambda implements Function1 {
    public final Game game;
    public final int kind;

    public CardUpdate(Game game, int kind) {
        super(1);
        this.game = game;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        GameState gameState = (GameState) state;
        return new GameState(game, gameState.displayText, gameState.selectedAnswer);
    }
}
