/*
 * Coroutine step that turns each emitted Game into a GameAction and dispatches it to the view
 * model. create stores the game on a fresh instance, and invokeSuspend dispatches it without
 * suspending.
 */
package morecards;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel;
import common.GameAction;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class GameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final StandardMoreCardsViewModel viewModel;

    public GameUpdater(StandardMoreCardsViewModel standardMoreCardsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = standardMoreCardsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GameUpdater gameUpdater = new GameUpdater(this.viewModel, continuation);
        gameUpdater.value = value;
        return gameUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Game game = (Game) value;
        GameUpdater gameUpdater = (GameUpdater) create(game, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        gameUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The stored value is cast back to Game, so any other value type would fail here.
        this.viewModel.dispatch(new GameAction((Game) this.value, 2));
        return Unit.INSTANCE;
    }
}
