package app.cards;

import com.belmemex.truthordare.ui.cards.CardsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;

/**
 * For each emitted pack list, dispatches the index-0 reducer to replace CardsState.packs.
 */
public final class CardsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardsViewModel model;
    public Object result;
    public final CoroutineScope scope;

    public CardsCollector(CardsViewModel cardsViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.model = cardsViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardsCollector cardsCollector = new CardsCollector(this.model, this.scope, continuation);
        // The emitted list is kept in result, where invokeSuspend reads it.
        cardsCollector.result = obj;
        return cardsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardsCollector cardsCollector = (CardsCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here runs straight through, so invoke returns Unit without a suspended
        // result.
        cardsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.result;
        PackFilterAction packFilterAction = new PackFilterAction(0, list);
        this.model.dispatch(packFilterAction);
        // This runs after dispatch, so the current list is already dispatched even if the scope is
        // no longer active.
        CoroutineScopeKt.ensureActive(this.scope);
        return Unit.INSTANCE;
    }
}
