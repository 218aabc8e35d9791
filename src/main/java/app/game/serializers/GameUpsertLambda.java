/*
 * Suspend lambda that takes a Games value and returns a new Games holding the held game. Any game
 * with the same id is dropped first, and then the held game is appended last. The incoming list
 * itself is not modified.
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

import java.util.Iterator;
import java.util.List;

public final class GameUpsertLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Game game;

    /**
     * Bound by create to the Games passed to invoke.
     */
    public Object games;

    public GameUpsertLambda(Game game, Continuation completion) {
        super(2, completion);
        this.game = game;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GameUpsertLambda upsertLambda = new GameUpsertLambda(this.game, completion);
        upsertLambda.games = value;
        return upsertLambda;
    }

    @Override
    public final Object invoke(Object games, Object continuation) {
        // Builds a fresh instance bound to the given Games and runs invokeSuspend on it at once.
        return ((GameUpsertLambda)create((Games)games, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<Game> current = ((Games)this.games).component1();
        Game game = this.game;
        // The search stops at the first game whose id matches, and Intrinsics.areEqual also
        // matches two null ids.
        Iterator<Game> iterator = current.iterator();
        Game model = null;
        while (iterator.hasNext()) {
            Game candidate = iterator.next();
            if (Intrinsics.areEqual(candidate.getId(), game.getId())) {
                // minus later removes the first element equal to this game, so exactly one entry
                // goes. For example, ids [a, b, c] with a new b give [a, c, b], and a new d gives
                // [a, b, c, d].
                model = candidate;
                break;
            }
        }
        // An existing game with the same id is dropped before the new one is appended
        return model != null ? new Games(CollectionsKt.plus(CollectionsKt.minus(current, model), game)) : new Games(CollectionsKt.plus(current, game));
    }

}
