/*
 * Coroutine step that, given a scope, subscribes to the view model's state flow and sends each
 * value to CardsCollector. invoke creates a fresh instance holding the scope, and invokeSuspend
 * launches the collection in that scope. The collection is not awaited here.
 */
package morecards;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class CardsSubscriber extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final StandardMoreCardsFragment fragment;

    public CardsSubscriber(StandardMoreCardsFragment standardMoreCardsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = standardMoreCardsFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        StandardMoreCardsFragment standardMoreCardsFragment = this.fragment;
        CardsSubscriber cardsSubscriber = new CardsSubscriber(standardMoreCardsFragment, continuation);
        // The scope is kept so that invokeSuspend can launch the flow in it.
        cardsSubscriber.scope = scope;
        return cardsSubscriber;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CardsSubscriber cardsSubscriber = (CardsSubscriber) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cardsSubscriber.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // launchIn starts collection as a child of the stored scope, so it stops when that scope
        // is cancelled; the null continuation only serves as a template for create.
        FlowKt.launchIn(FlowKt.onEach(((StandardMoreCardsViewModel) this.fragment.viewModel.getValue()).state, new CardsCollector(this.fragment, null)), (CoroutineScope) this.scope);
        return Unit.INSTANCE;
    }
}
