package morecards;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
/**
 * Starts observing the game for the view model's pack id in the given scope; each emission is
 * handled by a GameUpdater.
 */
public final class GameObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final StandardMoreCardsViewModel viewModel;

    public GameObserver(StandardMoreCardsViewModel standardMoreCardsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = standardMoreCardsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each invocation's scope separate.
        GameObserver gameObserver = new GameObserver(this.viewModel, continuation);
        gameObserver.value = obj;
        return gameObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        GameObserver gameObserver = (GameObserver) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        gameObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        StandardMoreCardsViewModel standardMoreCardsViewModel = this.viewModel;
        // launchIn returns at once, so this body ends while observation continues until the scope
        // is cancelled.
        FlowKt.launchIn(FlowKt.onEach(standardMoreCardsViewModel.gameRepository.observeGame(standardMoreCardsViewModel.gameId), new GameUpdater(standardMoreCardsViewModel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
