/*
 * invoke stores the scope through create and runs invokeSuspend once. invokeSuspend builds a
 * mapLatest pipeline over a FlowWrapper of the store's data. Its transform is a CardsCollector
 * bound to that same scope, so the launched job and the collector's ensureActive check share one
 * lifetime. launchIn returns at once, and collection continues in the scope until it is cancelled.
 * Because of mapLatest, a newer emission cancels a transform that is still running.
 */
package app.cards;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.cards.CardsViewModel;

import app.compat.TypedHolder;
import kotlin.Unit;
import app.pack.user.StoredFile;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.game.serializers.FlowWrapper;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.support.TaggedHolder;

/**
 * Started with a CoroutineScope. Begins collecting the view model's packsStore data and passes
 * each value to CardsCollector.
 */
public final class CardsStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardsViewModel model;
    /**
     * Assigned only by create; invokeSuspend casts it to CoroutineScope, so an instance must be
     * produced through create or invoke before it runs.
     */
    public Object scope;

    public CardsStarter(CardsViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CardsStarter starter = new CardsStarter(this.model, continuation);
        starter.scope = value;
        return starter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CardsStarter starter = (CardsStarter) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CardsViewModel cardsViewModel = this.model;
        // The source flow is the data of the StoredFile held as packsStore's primary value; any
        // other type there fails the casts below with ClassCastException.
        TaggedHolder taggedHolder = cardsViewModel.packsStore;
        // Collects the wrapped store data in this coroutine's scope.
        FlowKt.launchIn(FlowKt.mapLatest(new FlowWrapper(((StoredFile) ((TypedHolder) taggedHolder.primary).value).data, taggedHolder, 1), new CardsCollector(cardsViewModel, coroutineScope, null)), coroutineScope);
        // Returns without waiting; the launched job belongs to coroutineScope, not to this lambda.
        return Unit.INSTANCE;
    }
}
