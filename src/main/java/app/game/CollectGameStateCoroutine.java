/*
 * Coroutine body that starts watching the game with the view model's id and hands each emitted
 * game to the view model through EmitGameCoroutine. create copies the view model into a fresh
 * instance and stores the coroutine scope, and invoke runs that instance at once. invokeSuspend
 * launches the collection in that scope and returns without waiting, so collection ends when the
 * scope is cancelled.
 */
package app.game;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import com.belmemex.truthordare.ui.game.GameViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class CollectGameStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final GameViewModel viewModel;

    public CollectGameStateCoroutine(GameViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        CollectGameStateCoroutine coroutine = new CollectGameStateCoroutine(viewModel, completion);
        // invokeSuspend reads the scope from this field, so create must run before it.
        coroutine.scope = input;
        return coroutine;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((CollectGameStateCoroutine) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        GameViewModel viewModel = this.viewModel;

        // Every game loaded for the id is passed on to the view model, collected in this scope
        FlowKt.launchIn(FlowKt.onEach(viewModel.gameRepository.observeGame(viewModel.gameId), new EmitGameCoroutine(viewModel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
