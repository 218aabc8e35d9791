/*
 * Coroutine step that applies a list of packs to the view model and then cancels the scope it was
 * given. RewardStateCollector passes it the same scope it uses to collect the packs flow. As a
 * result, the first list it handles also ends that collection.
 */
package morecards;

import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel;
import app.cards.PackFilterAction;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;

public final class CardsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object packs;
    public final StandardMoreCardsViewModel viewModel;
    public final CoroutineScope scope;

    @Override
    public final Continuation create(Object packs, Continuation continuation) {
        CardsUpdater cardsUpdater = new CardsUpdater(this.viewModel, this.scope, continuation);
        cardsUpdater.packs = packs;
        return cardsUpdater;
    }

    @Override
    public final Object invoke(Object packs, Object continuation) {
        List list = (List) packs;
        CardsUpdater cardsUpdater = (CardsUpdater) create(list, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cardsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.packs;
        StandardMoreCardsViewModel standardMoreCardsViewModel = this.viewModel;
        // The packs list is wrapped in a PackFilterAction and dispatched to the view model.
        standardMoreCardsViewModel.dispatch(new PackFilterAction(2, list));
        // Cancelling the shared scope stops the collection that delivered this list, so later
        // emissions are not handled.
        CoroutineScopeKt.cancel(this.scope, null);
        return Unit.INSTANCE;
    }

    public CardsUpdater(StandardMoreCardsViewModel standardMoreCardsViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.viewModel = standardMoreCardsViewModel;
        this.scope = coroutineScope;
    }
}
