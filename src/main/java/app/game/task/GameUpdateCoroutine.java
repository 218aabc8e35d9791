/*
 * Turns each Game emitted by a flow into a GameAction and dispatches it to the view model. create
 * copies the template and stores the emitted game in game. invoke casts the value to Game and runs
 * the copy's body straight away.
 */
package app.game.task;

import cards.GameAction;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GameUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * {@link Game} updates coroutine.
     */
    public GameUpdateCoroutine(UserMoreCardsViewModel model, Continuation continuation) {
        super(2, continuation);

        this.model = model;
    }

    /**
     * Current game state.
     */
    public Object game;

    /**
     * {@link UserMoreCardsViewModel} .
     */
    public final UserMoreCardsViewModel model;

    @Override
    public final Continuation create(Object game, Continuation continuation) {
        /* Continuation request. */
        final GameUpdateCoroutine request = new GameUpdateCoroutine(model, continuation);

        /* Setup state.*/
        request.game = game;

        return request;
    }

    @Override
    public final Object invoke(Object game, Object request) {
        // If the flow emits anything other than a Game, the cast fails with ClassCastException.
        return ((GameUpdateCoroutine) create((Game) game, (Continuation) request)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // invoke always passes Unit, so this only rethrows when the body is resumed with a failed
        // result.
        ResultKt.throwOnFailure(result);

        // Wraps the game that create stored.
        GameAction info = new GameAction((Game) game, 3);

        /* Send info to the model. */
        model.dispatch(info);

        return Unit.INSTANCE;
    }

}
