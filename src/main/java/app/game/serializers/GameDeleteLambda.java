package app.game.serializers;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.data.game.Games;

import e9.p_2;
import u8.o_2;
import v8.l_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Given the current Games, removes the stored game with this game's id and appends the given game.
 */
public final class GameDeleteLambda extends z8.i_2 implements p_2 {

    public final Game game;

    public Object games;

    public GameDeleteLambda(Game game, x8.e_2 completion) {
        super(2, completion);
        this.game = game;
    }

    @Override
    public final x8.e_2 c(Object value, x8.e_2 completion) {
        GameDeleteLambda deleteLambda = new GameDeleteLambda(this.game, completion);
        deleteLambda.games = value;
        return deleteLambda;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((GameDeleteLambda)c((Games)p1, (x8.e_2) p2)).k(o_2.a);
    }

    @Override
    public final Object k(Object result) {
        s8.e_2.X0(result);
        ArrayList list = l_2.G1(((Games)this.games).component1());
        Game game = this.game;
        Iterator iterator = list.iterator();
        Game game1 = null;
        while (iterator.hasNext()) {
            Game candidate = (Game) iterator.next();
            // Only the first game with a matching id is taken.
            if (s8.e_2.o(candidate.getId(), game.getId())) {
                game1 = candidate;
                break;
            }
        }
        // The stored game with the same id is removed and the given one appended
        h8.e_2.g(list);
        // With no match, game1 is null, and remove(null) leaves a list without null entries
        // unchanged. The game is still appended.
        list.remove(game1);
        return new Games(l_2.z1(list, game));
    }

}
