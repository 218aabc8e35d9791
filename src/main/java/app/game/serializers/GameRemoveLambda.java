/*
 * Suspend lambda that takes a Games value and returns a new Games without the first game whose id
 * equals gameId, while later games with that id stay. create binds the Games and invoke runs the
 * step at once.
 */
package app.game.serializers;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.data.game.Games;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GameRemoveLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String gameId;

    public Object games;

    public GameRemoveLambda(String gameId, Continuation completion) {
        super(2, completion);
        this.gameId = gameId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GameRemoveLambda removeLambda = new GameRemoveLambda(this.gameId, completion);
        removeLambda.games = value;
        return removeLambda;
    }

    @Override
    public final Object invoke(Object games, Object continuation) {
        return ((GameRemoveLambda)create((Games)games, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<Game> current = ((Games)this.games).component1();
        ArrayList list = new ArrayList(current);
        String s = this.gameId;
        // The search walks the original list while removal happens on the copy. Both hold the same
        // games in the same order, so the index found fits the copy.
        Iterator<Game> iterator = current.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // With no match, index ends at -1 and the unchanged copy is returned.
                index = -1;
                break;
            }
            Game model = iterator.next();
            if (Intrinsics.areEqual(model.getId(), s)) {
                break;
            }
            index++;
        }
        if (index < 0) {
            return new Games(list);
        }
        // index is an int, so this removes by position. For example, ids [a, b, c] with gameId b
        // give index 1 and then [a, c].
        list.remove(index);
        return new Games(list);
    }

}
