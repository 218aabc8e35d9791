/*
 * Coroutine step that takes each emitted StandardMoreCardsState and passes its cards list to the
 * fragment's controller. CardsSubscriber attaches it with onEach. create stores the emitted state
 * on a fresh instance, and invokeSuspend then reads it.
 */
package morecards;

import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsController;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class CardsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final StandardMoreCardsFragment fragment;

    public CardsCollector(StandardMoreCardsFragment standardMoreCardsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = standardMoreCardsFragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        StandardMoreCardsFragment standardMoreCardsFragment = this.fragment;
        CardsCollector cardsCollector = new CardsCollector(standardMoreCardsFragment, continuation);
        // The emitted value is kept on the new instance, because invokeSuspend reads it from this
        // field and not from its argument.
        cardsCollector.state = state;
        return cardsCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        StandardMoreCardsState standardMoreCardsState = (StandardMoreCardsState) state;
        CardsCollector cardsCollector = (CardsCollector) create(standardMoreCardsState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the work is done before invoke returns.
        cardsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StandardMoreCardsState standardMoreCardsState = (StandardMoreCardsState) this.state;
        ((StandardMoreCardsController) this.fragment.controller.getValue()).setCards(standardMoreCardsState.cards);
        return Unit.INSTANCE;
    }
}
