package app.game.task;

import cards.GameAction;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

/**
 * Turns each Game from the repository into a GameAction for the view model.
 */
public final class GameUpdateCoroutine extends z8.i_2 implements e9.p_2 {

    /**
     * {@link Game} updates coroutine.
     */
    public GameUpdateCoroutine(UserMoreCardsViewModel model, x8.e_2 continuation) {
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
    public final x8.e_2 c(Object game, x8.e_2 continuation) {
        /* Continuation request. */
        final GameUpdateCoroutine request = new GameUpdateCoroutine(model, continuation);

        /* Setup state.*/
        request.game = game;

        return request;
    }

    @Override
    public final Object i(Object game, Object request) {
        return ((GameUpdateCoroutine) c((Game) game, (x8.e_2) request)).k(u8.o_2.a);
    }

    @Override
    public final Object k(Object ref) {

        s8.e_2.X0(ref);

        // Every emitted Game is dispatched, even one equal to the previous value.
        GameAction info = new GameAction((Game) game, 3);

        /* Send info to the model. */
        model.dispatch(info);

        return u8.o_2.a;
    }

}
