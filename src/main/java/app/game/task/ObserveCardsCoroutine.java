/*
 * Pipes every value of the user-packs data store into the view model. The body casts
 * model.userPacks.dataStore to StoredFile and launches a collection of its data flow. Each value
 * passes through a UserPacksCoroutine on its way to the view model. The body returns as soon as
 * the collection is launched. The same scope is captured by the UserPacksCoroutine template, so
 * each per-value copy can check that scope for cancellation.
 */
package app.game.task;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import kotlinx.coroutines.CoroutineScope;
import app.pack.user.StoredFile;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Feeds the user packs' data store into the view model through UserPacksCoroutine.
 */
public final class ObserveCardsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ObserveCardsCoroutine(UserMoreCardsViewModel model, Continuation continuation) {
        super(2, continuation);

        this.model = model;
    }

    public Object scope;
    public final UserMoreCardsViewModel model;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ObserveCardsCoroutine coroutine = new ObserveCardsCoroutine(model, continuation);
        // Only create sets scope. The body needs it both to launch the collection and to hand to
        // UserPacksCoroutine.
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Arguments that are not a scope and a continuation fail these casts with
        // ClassCastException.
        return ((ObserveCardsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        final UserMoreCardsViewModel model = this.model;

        /* Source store data, piped into the view model. */
        FlowKt.launchIn(FlowKt.onEach(((StoredFile) model.userPacks.dataStore).data, new UserPacksCoroutine(model, coroutineScope, null)), coroutineScope);

        return Unit.INSTANCE;
    }

}
