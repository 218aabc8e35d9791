/*
 * Coroutine step that, given a scope, collects the packs flow from the view model's packsStore. It
 * wraps the flow in a FlowWrapper and hands each value to CardsUpdater. CardsUpdater gets the same
 * scope and cancels it, so the collection handles at most one emission.
 */
package morecards;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.game.serializers.FlowWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.pack.user.StoredFile;
import app.ui.support.TaggedHolder;
import app.compat.TypedHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class RewardStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final StandardMoreCardsViewModel viewModel;

    public RewardStateCollector(StandardMoreCardsViewModel standardMoreCardsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = standardMoreCardsViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        RewardStateCollector rewardStateCollector = new RewardStateCollector(this.viewModel, continuation);
        rewardStateCollector.scope = scope;
        return rewardStateCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RewardStateCollector rewardStateCollector = (RewardStateCollector) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        rewardStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StandardMoreCardsViewModel standardMoreCardsViewModel = this.viewModel;
        TaggedHolder taggedHolder = standardMoreCardsViewModel.packsStore;
        // The holder's primary value must be a TypedHolder wrapping a StoredFile;
        // otherwise the casts throw ClassCastException.
        Flow data = ((StoredFile) ((TypedHolder) taggedHolder.primary).value).data;
        // The scope is shared with CardsUpdater, which cancels it and ends this collection after
        // its first list.
        FlowKt.launchIn(FlowKt.onEach(new FlowWrapper(data, taggedHolder, 1), new CardsUpdater(standardMoreCardsViewModel, coroutineScope, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
