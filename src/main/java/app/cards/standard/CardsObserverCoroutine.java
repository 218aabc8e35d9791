package app.cards.standard;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.cards.CardsViewModel;

import base.StateViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts collecting the view model's state in the scope it is given.
 */
public final class CardsObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StandardCardsFragment fragment;
    public Object result;

    public CardsObserverCoroutine(StandardCardsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardsObserverCoroutine cardsObserverCoroutine = new CardsObserverCoroutine(this.fragment, continuation);
        cardsObserverCoroutine.result = obj;
        return cardsObserverCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardsObserverCoroutine cardsObserverCoroutine = (CardsObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cardsObserverCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // result holds the CoroutineScope passed to invoke.
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        StandardCardsFragment fragment = this.fragment;
        StateViewModel value = (CardsViewModel) fragment.viewModel.getValue();
        CardsUpdateCoroutine cardsUpdateCoroutine = new CardsUpdateCoroutine(fragment, null);
        // launchIn returns at once with a child job of coroutineScope. Collection stops when that
        // scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(value.state, cardsUpdateCoroutine), coroutineScope);
        return Unit.INSTANCE;
    }
}
