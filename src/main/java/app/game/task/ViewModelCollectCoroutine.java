/*
 * Starts two independent collections in one scope. The first observes the game for the view
 * model's gameId and sends its values to GameUpdateCoroutine. The second takes the user packs from
 * the user-pack repository and sends its values to LoadUserPacksCoroutine. create stores the scope
 * in a fresh copy. The body launches both collections and returns without waiting, so nothing
 * orders values between the two flows.
 */
package app.game.task;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ViewModelCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Observes the game and the user packs of the view model.
     */
    public ViewModelCollectCoroutine(UserMoreCardsViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    /**
     * Command scope.
     */
    public Object scope;
    /**
     * Model {@link UserMoreCardsViewModel}.
     */
    public final UserMoreCardsViewModel model;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ViewModelCollectCoroutine viewModelCollectCoroutine = new ViewModelCollectCoroutine(model, continuation);
        // Only the copy made here holds a scope; the body launches both flows into it.
        viewModelCollectCoroutine.scope = scope;
        return viewModelCollectCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Arguments that are not a scope and a continuation fail these casts with
        // ClassCastException.
        return ((ViewModelCollectCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;

        // gameId is read once, when the body runs, and fixes which game this collection observes.
        UserMoreCardsViewModel model = this.model;

        /* Game flow. */
        FlowKt.launchIn(FlowKt.onEach(model.gameRepository.observeGame(model.gameId), new GameUpdateCoroutine(model, null)), scope);

        /* User packs flow. */
        FlowKt.launchIn(FlowKt.onEach(model.userPackRepository.observeUserPacks(), new LoadUserPacksCoroutine(model, null)), scope);

        // Returns right after both launches; the collections keep running until the scope is
        // cancelled.
        return Unit.INSTANCE;
    }

}
