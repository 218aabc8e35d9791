package app.cards;

import com.belmemex.truthordare.ui.cards.CardsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;

/**
 * For each emitted list of other users' packs, dispatches PackFilter index 0 with userPacks as the
 * exclusions.
 */
public final class PackFilterCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardsViewModel model;
    public Object result;
    public final List userPacks;

    public PackFilterCollector(CardsViewModel cardsViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.model = cardsViewModel;
        // userPacks is fixed at construction and reused by every create, so the exclusions stay
        // the same across emissions.
        this.userPacks = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PackFilterCollector packFilterCollector = new PackFilterCollector(this.model, this.userPacks, continuation);
        packFilterCollector.result = obj;
        return packFilterCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackFilterCollector packFilterCollector = (PackFilterCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        packFilterCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.result;
        // The emitted list becomes $packs and userPacks becomes $excludedPacks.
        PackFilter packFilter = new PackFilter(list, this.userPacks, 0);
        this.model.dispatch(packFilter);
        return Unit.INSTANCE;
    }
}
