/*
 * Runs as a suspend lambda taking a coroutine scope. When run, it subscribes GameUiUpdateCoroutine
 * to the game view model's state flow inside that scope. create copies the fragment and binding
 * into a fresh instance, and invoke then runs its body once. The body only launches the collection
 * and returns, and the collection continues in the launched job.
 */
package app.game;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import base.StateViewModel;
import com.belmemex.truthordare.databinding.FragmentGameBinding;
import com.belmemex.truthordare.ui.game.GameFragment;

public final class GameStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentGameBinding binding;
    /**
     * Set only by create. invokeSuspend reads it back.
     */
    public Object scope;
    public final GameFragment fragment;

    public GameStateCollector(GameFragment gameFragment, FragmentGameBinding fragmentGameBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameFragment;
        this.binding = fragmentGameBinding;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        GameStateCollector gameStateCollector = new GameStateCollector(this.fragment, this.binding, continuation);
        // Stores the scope argument for invokeSuspend, which casts it back to CoroutineScope.
        gameStateCollector.scope = scope;
        return gameStateCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        GameStateCollector gameStateCollector = (GameStateCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit as soon as the collection has been
        // launched.
        gameStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failure result, before any collection starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        GameFragment gameFragment = this.fragment;
        StateViewModel viewModel = gameFragment.getGameViewModel();
        GameUiUpdateCoroutine gameUiUpdateCoroutine = new GameUiUpdateCoroutine(gameFragment, this.binding, null);
        // onEach runs a GameUiUpdateCoroutine for every emitted state. launchIn starts collecting
        // as a child of the given scope, so collection ends when that scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(viewModel.state, gameUiUpdateCoroutine), scope);
        return Unit.INSTANCE;
    }
}
