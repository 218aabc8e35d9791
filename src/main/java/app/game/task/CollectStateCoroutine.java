/*
 * Starts a long-lived collection of the fragment's view-model state and renders each value through
 * UpdateStateCoroutine. create copies this template into a fresh instance that holds the coroutine
 * scope, and invoke builds that copy and runs its body once. The body resolves the fragment's view
 * model, attaches an UpdateStateCoroutine template to model.state with onEach, launches the
 * collection in the saved scope, and returns without waiting for any value.
 */
package app.game.task;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import base.StateViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Links the view model's state to UpdateStateCoroutine inside the scope handed to create.
 */
public final class CollectStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on instances made by the constructor; only copies made by create carry the scope that
     * the body launches into.
     */
    public Object scope;
    public final UserMoreCardsFragment fragment;

    /**
     * {@link UserMoreCardsViewModel} state collection coroutine.
     */
    public CollectStateCoroutine(UserMoreCardsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        CollectStateCoroutine coroutine = new CollectStateCoroutine(this.fragment, continuation);

        coroutine.scope = scope;

        return coroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        final CoroutineScope scope = (CoroutineScope) coroutineScope;
        final Continuation continuation2 = (Continuation) continuation;

        CollectStateCoroutine collectState = (CollectStateCoroutine) create(scope, continuation2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned. The body never suspends, so it
        // has finished by this point.
        collectState.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        // getValue resolves the lazily created view model on first use, so the view model is
        // created here if the fragment has not used it yet.
        StateViewModel model = (UserMoreCardsViewModel) this.fragment.viewModel.getValue();

        final UpdateStateCoroutine request = new UpdateStateCoroutine(this.fragment, null);

        // The null continuation is only a template, because UpdateStateCoroutine.create builds a new
        // instance for every state value.
        FlowKt.launchIn(FlowKt.onEach(model.state, request), coroutineScope);

        // The body returns at once, while the launched collection keeps running in the scope.
        return Unit.INSTANCE;
    }

}
