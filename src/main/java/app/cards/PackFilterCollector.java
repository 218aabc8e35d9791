/*
 * For each emitted list, builds a PackFilter with index 0 and dispatches it to the cards view
 * model. The resulting state's otherUsersPacks then drops every pack whose title matches one in
 * userPacks. userPacks is fixed at construction and carried into every instance that create makes,
 * while packs changes with each emission.
 */
package app.cards;

import com.belmemex.truthordare.ui.cards.CardsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;

public final class PackFilterCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardsViewModel model;
    public Object packs;
    /**
     * The exclusion list passed to every PackFilter; it is not refreshed between emissions.
     */
    public final List userPacks;

    public PackFilterCollector(CardsViewModel model, List userPacks, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.userPacks = userPacks;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PackFilterCollector collector = new PackFilterCollector(this.model, this.userPacks, continuation);
        collector.packs = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // create has to run first, because invokeSuspend reads packs and only create assigns it.
        PackFilterCollector collector = (PackFilterCollector) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only for a failed Result; the Unit from invoke passes through.
        ResultKt.throwOnFailure(result);
        List list = (List) this.packs;
        // The emitted list becomes the filter's packs and userPacks its excludedPacks.
        PackFilter packFilter = new PackFilter(list, this.userPacks, 0);
        this.model.dispatch(packFilter);
        return Unit.INSTANCE;
    }
}
