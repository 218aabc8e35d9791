/*
 * A one-argument function that replaces the incoming game state with a new GameState built from
 * the stored game and text. Choice 0 marks the answer as DARE and every other value marks it as
 * TRUTH. The old state is only null-checked, never read, so the result depends solely on the
 * constructor arguments.
 */
package app.game;

import com.belmemex.truthordare.data.game.Game;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerSelector extends Lambda implements Function1 {
    public final int choice;
    public final Game game;
    public final String displayText;

    public AnswerSelector(Game game, String displayText, int choice) {
        super(1);
        this.choice = choice;
        this.game = game;
        this.displayText = displayText;
    }

    @Override
    public final Object invoke(Object state) {
        GameState result;
        // For example, choice 1 and choice -1 both take the default branch and yield TRUTH.
        switch (this.choice) {
            case 0: {
                GameState gameState = (GameState) state;
                Intrinsics.checkNotNullParameter(gameState, "state");
                Intrinsics.checkNotNullParameter(displayText, "displayText");
                result = new GameState(game, displayText, GameType.DARE);
                return result;
            }
            default: {
                GameState gameState = (GameState) state;
                Intrinsics.checkNotNullParameter(gameState, "state");
                Intrinsics.checkNotNullParameter(displayText, "displayText");
                result = new GameState(game, displayText, GameType.TRUTH);
                return result;
            }
        }
    }
}
