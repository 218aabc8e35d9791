/*
 * Receives each list emitted by the pack flow and dispatches it to the cards view model as a
 * PackFilterAction with index 0, which replaces the standard packs in CardsState and keeps earlier
 * selections on packs that are not locked. create copies model and scope into a fresh instance and
 * stores the list on it. invoke then runs invokeSuspend once, which dispatches the action and then
 * checks the shared scope.
 */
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
 * Two-argument suspend lambda: the first argument is the emitted list and the second is the
 * continuation.
 */
public final class CardsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardsViewModel model;
    public Object packs;
    public final CoroutineScope scope;

    public CardsCollector(CardsViewModel model, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CardsCollector collector = new CardsCollector(this.model, this.scope, continuation);
        // The emitted list is kept in packs, where invokeSuspend reads it.
        collector.packs = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CardsCollector collector = (CardsCollector) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly instead of a suspension marker.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the resumed value is a failed Result; the Unit passed by invoke goes
        // through unchanged.
        ResultKt.throwOnFailure(result);
        List list = (List) this.packs;
        PackFilterAction packFilterAction = new PackFilterAction(0, list);
        this.model.dispatch(packFilterAction);
        // ensureActive throws CancellationException once the scope is cancelled, so a cancelled
        // collection stops right after this dispatch.
        CoroutineScopeKt.ensureActive(this.scope);
        return Unit.INSTANCE;
    }
}
