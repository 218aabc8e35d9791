/*
 * Coroutine step that, given a scope, observes the game with the view model's gameId and hands
 * each emitted Game to GameUpdater. It launches that collection in the scope without waiting for
 * it.
 */
package morecards;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class GameObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final StandardMoreCardsViewModel viewModel;

    public GameObserver(StandardMoreCardsViewModel standardMoreCardsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = standardMoreCardsViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        GameObserver gameObserver = new GameObserver(this.viewModel, continuation);
        gameObserver.scope = scope;
        return gameObserver;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        GameObserver gameObserver = (GameObserver) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        gameObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StandardMoreCardsViewModel standardMoreCardsViewModel = this.viewModel;
        // Collection runs until the given scope is cancelled; each Game goes through GameUpdater
        // as it arrives.
        FlowKt.launchIn(FlowKt.onEach(standardMoreCardsViewModel.gameRepository.observeGame(standardMoreCardsViewModel.gameId), new GameUpdater(standardMoreCardsViewModel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
