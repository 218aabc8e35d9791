/*
 * Run in a scope handed over through create, it launches collection of the pack repository store's
 * data flow, passed through MappedFlow, and sends each mapped value to a PackListCollector that
 * dispatches it to the same view model. The collection runs until that scope is cancelled.
 */
package app.cards;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.ui.cards.CardsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.pack.user.StoredFile;
import kotlin.ResultKt;
import transforms.MappedFlow;

// Collects the other users' packs downloaded and unlocked here, within the given scope.
public final class UnlockedOtherUserPacksCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final CardsViewModel viewModel;

   public UnlockedOtherUserPacksCollector(CardsViewModel model, Continuation continuation) {
      super(2, continuation);
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      UnlockedOtherUserPacksCollector collector = new UnlockedOtherUserPacksCollector(this.viewModel, continuation);
      collector.scope = value;
      return collector;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      UnlockedOtherUserPacksCollector collector = (UnlockedOtherUserPacksCollector)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      CardsViewModel viewModel = this.viewModel;
      // The store is read once, when collection starts; later changes to packRepository.store do
      // not redirect this flow.
      StoredFile store = viewModel.packRepository.store;
      // launchIn returns at once. The null continuation is fine because onEach calls invoke, which
      // builds a new collector for each value.
      FlowKt.launchIn(FlowKt.onEach(new MappedFlow(store.data, 1), new PackListCollector(viewModel, null)), scope);
      return Unit.INSTANCE;
   }
}
