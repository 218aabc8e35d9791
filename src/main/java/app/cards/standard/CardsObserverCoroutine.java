/*
 * Starts observing the cards view model for a StandardCardsFragment. When run with a
 * CoroutineScope, it subscribes to the view model's state flow inside that scope and hands each
 * emitted state to a CardsUpdateCoroutine, which pushes the packs into the fragment's controller.
 * invoke builds a fresh instance through create, so the scope field belongs to a single run.
 * invokeSuspend returns at once because launchIn starts the collection as a separate job in that
 * scope.
 */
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

public final class CardsObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StandardCardsFragment fragment;
    public Object scope;

    public CardsObserverCoroutine(StandardCardsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CardsObserverCoroutine coroutine = new CardsObserverCoroutine(this.fragment, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CardsObserverCoroutine coroutine = (CardsObserverCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine is resumed with a failed Result; invoke passes Unit, which is
        // not a failure.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StandardCardsFragment fragment = this.fragment;
        StateViewModel viewModel = (CardsViewModel) fragment.viewModel.getValue();
        CardsUpdateCoroutine cardsUpdateCoroutine = new CardsUpdateCoroutine(fragment, null);
        // Pairing the state flow with onEach here means every emitted state, including the current
        // one a state flow replays to a new collector, reaches the controller.
        FlowKt.launchIn(FlowKt.onEach(viewModel.state, cardsUpdateCoroutine), coroutineScope);
        return Unit.INSTANCE;
    }
}
