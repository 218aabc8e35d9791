/*
 * Coroutine body that, given a CoroutineScope, starts collecting the view model's state flow in
 * that scope and hands each emitted value to a fresh UserCardsCollector. invoke copies the lambda
 * through create, stores the scope on the copy and runs invokeSuspend once. No step suspends, so
 * the call finishes before any state arrives.
 */
package app.usercards;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.belmemex.truthordare.ui.cards.CardsViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
/**
 * Started with a CoroutineScope. It subscribes UserCardsCollector to the view model's state in
 * that scope and returns at once.
 */
public final class CardsFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this, and invokeSuspend casts it to CoroutineScope, so an instance built by
     * the constructor alone carries no scope.
     */
    public Object scope;
    public final UserCardsFragment fragment;

    public CardsFlowCollector(UserCardsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        CardsFlowCollector cardsFlowCollector = new CardsFlowCollector(fragment, completion);
        cardsFlowCollector.scope = scope;
        return cardsFlowCollector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new instance, so repeated invocations never share the scope field.
        CardsFlowCollector cardsFlowCollector = (CardsFlowCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cardsFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure; invoke passes Unit, so this step passes on that
        // path.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        UserCardsFragment fragment = this.fragment;
        CardsViewModel viewModel = fragment.getViewModel();
        // The null completion is fine because onEach calls this collector's invoke per value,
        // which builds its own copy through create.
        UserCardsCollector userCardsCollector = new UserCardsCollector(fragment, null);
        // Pushes every state emitted by the view model into the controller
        FlowKt.launchIn(FlowKt.onEach(viewModel.state, userCardsCollector), scope);
        return Unit.INSTANCE;
    }
}
