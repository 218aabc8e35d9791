package app.game;

import app.concurrent.TaskScope;
import app.coroutines2.SuspendContinuation;
import app.functions.TwoArgSuspendFunction;
import app.helpers.Helpers;
import app.support.KotlinIntrinsics;
import app.suspendlambdas.SuspendLambdaBase;
import app.values.UnitValue;
import app.viewmodel.BaseStateViewModel;

import com.belmemex.truthordare.databinding.FragmentGameBinding;
import com.belmemex.truthordare.ui.game.GameFragment;

/**
 * Starts collecting the game view model's state flow in the given scope. Each emitted GameState
 * runs GameUiUpdateCoroutine.
 */
public final class GameStateCollector extends SuspendLambdaBase implements TwoArgSuspendFunction {
    public final FragmentGameBinding $binding;
    public Object state;
    public final GameFragment this$0;

    public GameStateCollector(GameFragment gameFragment, FragmentGameBinding fragmentGameBinding, SuspendContinuation continuation) {
        super(2, continuation);
        this.this$0 = gameFragment;
        this.$binding = fragmentGameBinding;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        GameStateCollector gameStateCollector = new GameStateCollector(this.this$0, this.$binding, continuation);
        // Stores the scope argument for invokeSuspend, which casts it back to TaskScope.
        gameStateCollector.state = obj;
        return gameStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GameStateCollector gameStateCollector = (GameStateCollector) create((TaskScope) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends; it only launches the collection, so it runs directly here.
        gameStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinIntrinsics.throwOnFailure(obj);
        TaskScope scope = (TaskScope) this.state;
        GameFragment gameFragment = this.this$0;
        BaseStateViewModel viewModel = gameFragment.getGameViewModel();
        GameUiUpdateCoroutine gameUiUpdateCoroutine = new GameUiUpdateCoroutine(gameFragment, this.$binding, null);
        // launchIn returns immediately. Collection then lasts as long as the scope, not this
        // lambda.
        Helpers.launchIn(Helpers.onEach(viewModel.stateFlow, gameUiUpdateCoroutine), scope);
        return UnitValue.INSTANCE;
    }
}
