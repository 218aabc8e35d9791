package app.cards.standard;

import com.belmemex.truthordare.ui.cards.standard.StandardCardsController;

import app.cards.CardsState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
/**
 * Step run for each value of the view model's state flow. It pushes that CardsState's packs into
 * the controller.
 */
public final class CardsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final StandardCardsFragment this$0;

    public CardsUpdateCoroutine(StandardCardsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardsUpdateCoroutine cardsUpdateCoroutine = new CardsUpdateCoroutine(this.this$0, continuation);
        cardsUpdateCoroutine.result = obj;
        return cardsUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a fresh instance for every value, so result holds only that call's
        // CardsState.
        CardsUpdateCoroutine cardsUpdateCoroutine = (CardsUpdateCoroutine) create((CardsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cardsUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CardsState cardsState = (CardsState) this.result;
        int i = StandardCardsFragment.DEFAULT_INT;
        ((StandardCardsController) this.this$0.controller.getValue()).setCards(cardsState.packs);
        return Unit.INSTANCE;
    }
}
