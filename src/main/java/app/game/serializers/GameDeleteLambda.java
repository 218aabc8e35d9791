/*
 * Suspend lambda that takes a Games value and returns a new Games in which the first game sharing
 * the held game's id is replaced by the held game, placed last. create binds the Games to a fresh
 * instance, invoke runs it at once, and invokeSuspend does the list work.
 */
package app.game.serializers;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.data.game.Games;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;

public final class GameDeleteLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Game game;

    /**
     * Set only by create, this holds the Games the step works on.
     */
    public Object games;

    public GameDeleteLambda(Game game, Continuation completion) {
        super(2, completion);
        this.game = game;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GameDeleteLambda deleteLambda = new GameDeleteLambda(this.game, completion);
        deleteLambda.games = value;
        return deleteLambda;
    }

    @Override
    public final Object invoke(Object games, Object continuation) {
        return ((GameDeleteLambda)create((Games)games, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Works on a copy, so the incoming Games keeps its list as it was.
        ArrayList list = new ArrayList(((Games)this.games).component1());
        Game game = this.game;
        Iterator iterator = list.iterator();
        Game stored = null;
        while (iterator.hasNext()) {
            Game candidate = (Game) iterator.next();
            if (Intrinsics.areEqual(candidate.getId(), game.getId())) {
                stored = candidate;
                break;
            }
        }
        // The stored game with the same id is removed and the given one appended
        kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(list);
        // With no match, stored is null, and remove(null) leaves a list without null entries
        // unchanged. The game is still appended.
        list.remove(stored);
        // Example: ids [x, y, z] with a held game of id y give [x, z, y], with the new y last.
        return new Games(CollectionsKt.plus(list, game));
    }

}
