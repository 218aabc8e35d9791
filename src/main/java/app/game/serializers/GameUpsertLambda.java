package app.game.serializers;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.data.game.Games;

import e9.p_2;
import u8.o_2;
import v8.l_2;

import java.util.Iterator;
import java.util.List;

/**
 * Given the current Games, returns a new Games holding this game, matched against the others by
 * id.
 */
public final class GameUpsertLambda extends z8.i_2 implements p_2 {

    public final Game game;

    public Object games;

    public GameUpsertLambda(Game game, x8.e_2 completion) {
        super(2, completion);
        this.game = game;
    }

    @Override
    public final x8.e_2 c(Object value, x8.e_2 completion) {
        GameUpsertLambda upsertLambda = new GameUpsertLambda(this.game, completion);
        upsertLambda.games = value;
        return upsertLambda;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // Builds a fresh instance bound to the given Games and runs k() on it at once.
        return ((GameUpsertLambda)c((Games)p1, (x8.e_2) p2)).k(o_2.a);
    }

    @Override
    public final Object k(Object result) {
        s8.e_2.X0(result);
        List<Game> current = ((Games)this.games).component1();
        Game game = this.game;
        Iterator<Game> iterator = current.iterator();
        // This stays null when no id matches, and then the game is only appended.
        Game model = null;
        while (iterator.hasNext()) {
            Game candidate = iterator.next();
            if (s8.e_2.o(candidate.getId(), game.getId())) {
                model = candidate;
                break;
            }
        }
        // An existing game with the same id is dropped before the new one is appended
        return model != null ? new Games(l_2.z1(l_2.x1(current, model), game)) : new Games(l_2.z1(current, game));
    }

}
