/*
 * Per-item step of the game collection: each Game received is wrapped in a CardUpdate and
 * dispatched to the view model. create stores the emitted value in the game field of a new
 * instance and invoke resumes it immediately, so one instance handles one emission.
 */
package app.game;

import cards.CardUpdate;
import kotlin.coroutines.Continuation;
import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.ui.game.GameViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class EmitGameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameViewModel viewModel;
    public Object game;

    public EmitGameCoroutine(GameViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object input, Continuation completion) {
        EmitGameCoroutine coroutine = new EmitGameCoroutine(viewModel, completion);
        coroutine.game = input;
        return coroutine;
    }

    @Override
    public Object invoke(Object input, Object continuation) {
        return ((EmitGameCoroutine) create((Game) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure delivered as the resume result before any dispatch happens.
        ResultKt.throwOnFailure(result);
        Game game = (Game) this.game;
        CardUpdate cardUpdate = new CardUpdate(game, 1);
        viewModel.dispatch(cardUpdate);
        return Unit.INSTANCE;
    }
}
