package cards;

import app.game.task.UserMoreCardsState;
import kotlin.jvm.internal.Lambda;
import com.belmemex.truthordare.data.game.Game;
import kotlin.jvm.functions.Function1;

/**
 * More-cards user-pack reducer (kind 3): puts the running game into the state, the rest kept.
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
        // Mask 31 keeps every field but the game.
        return UserMoreCardsState.copy((UserMoreCardsState) state, null, false, null, null, game, 31);
    }
}
