package app.game.serializers;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.data.game.Games;

import e9.p_2;
import u8.o_2;
import v8.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Given the current Games, returns a new Games without the first game whose id equals gameId.
 */
public final class GameRemoveLambda extends z8.i_2 implements p_2 {

    public final String gameId;

    public Object games;

    public GameRemoveLambda(String gameId, x8.e_2 completion) {
        super(2, completion);
        this.gameId = gameId;
    }

    @Override
    public final x8.e_2 c(Object value, x8.e_2 completion) {
        GameRemoveLambda removeLambda = new GameRemoveLambda(this.gameId, completion);
        removeLambda.games = value;
        return removeLambda;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((GameRemoveLambda)c((Games)p1, (x8.e_2) p2)).k(o_2.a);
    }

    @Override
    public final Object k(Object result) {
        s8.e_2.X0(result);
        List<Game> current = ((Games)this.games).component1();
        // The index is found in current and removed from list, so both must keep the same order.
        ArrayList list = l_2.G1(current);
        String s = this.gameId;
        Iterator<Game> iterator = current.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // -1 means no match, and a new Games is returned with nothing removed.
                index = -1;
                break;
            }
            Game model = iterator.next();
            if (s8.e_2.o(model.getId(), s)) {
                break;
            }
            index++;
        }
        if (index < 0) {
            return new Games(list);
        }
        // Only the first match is removed. Later games with the same id stay.
        list.remove(index);
        return new Games(list);
    }

}
