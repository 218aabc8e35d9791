/*
 * Per-value step of the user-packs collection: each UserPacks emitted by the store is wrapped in a
 * SetUserPacksAction and dispatched to the view model. The template made with a null continuation
 * holds the model and the collecting scope, and create copies both into a fresh instance for every
 * value. After dispatching, the body checks that the scope is still active.
 */
package app.game.task;

import cards.SetUserPacksAction;

import com.belmemex.truthordare.data.pack.user.UserPacks;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Dispatches each UserPacks value from the user packs to the view model as a SetUserPacksAction.
 */
public final class UserPacksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public UserPacksCoroutine(UserMoreCardsViewModel model, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        // Kept so every copy can check for cancellation of the scope the collection was launched
        // in.
        this.scope = scope;
    }

    /**
     * Command scope.
     */
    public final CoroutineScope scope;
    /**
     * Model {@link UserMoreCardsViewModel}.
     */
    public final UserMoreCardsViewModel model;

    /**
     * Latest {@link UserPacks}.
     */
    public Object userPacks;

    @Override
    public final Continuation create(Object userPacks, Continuation continuation) {
        UserPacksCoroutine userPackCoroutine = new UserPacksCoroutine(model, scope, continuation);
        userPackCoroutine.userPacks = userPacks;
        return userPackCoroutine;
    }

    @Override
    public final Object invoke(Object userPacks, Object continuation) {
        // A value that is not UserPacks fails here with ClassCastException.
        return ((UserPacksCoroutine) create((UserPacks) userPacks, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        SetUserPacksAction action = new SetUserPacksAction((UserPacks) this.userPacks, 1);

        model.dispatch(action);

        // ensureActive throws CancellationException when the scope's job is no longer active,
        // which ends the collection. It runs after dispatch, so the current value still reaches
        // the model.
        CoroutineScopeKt.ensureActive(this.scope);

        return Unit.INSTANCE;
    }

}
