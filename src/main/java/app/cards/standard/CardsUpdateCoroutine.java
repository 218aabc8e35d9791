/*
 * Applies one emitted CardsState to the screen by giving its packs list to the fragment's
 * StandardCardsController through setCards.
 */
package app.cards.standard;

import com.belmemex.truthordare.ui.cards.standard.StandardCardsController;

import app.cards.CardsState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
public final class CardsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so it holds the CardsState this instance was built for.
     */
    public Object state;
    public final StandardCardsFragment fragment;

    public CardsUpdateCoroutine(StandardCardsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CardsUpdateCoroutine coroutine = new CardsUpdateCoroutine(this.fragment, continuation);
        coroutine.state = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invoke creates a fresh instance for every value, so state holds only that call's
        // CardsState.
        CardsUpdateCoroutine coroutine = (CardsUpdateCoroutine) create((CardsState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CardsState cardsState = (CardsState) this.state;
        ((StandardCardsController) this.fragment.controller.getValue()).setCards(cardsState.packs);
        return Unit.INSTANCE;
    }
}
