/*
 * Starts the rendering loop of the cards screen. Run in a coroutine scope handed over through
 * create, it launches collection of the view model's state flow in that scope and passes each
 * state to a CardsStateRenderer. Collection runs until that scope is cancelled, so the caller's
 * scope decides how long states are rendered.
 */
package app.cards;

import kotlinx.coroutines.flow.FlowKt;
import com.belmemex.truthordare.databinding.FragmentCardsBinding;
import com.belmemex.truthordare.ui.cards.CardsFragment;

import base.StateViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
// Renders every state of the fragment's view model within the given scope.
public final class CardsViewModelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final CardsFragment fragment;
   public final FragmentCardsBinding binding;

   public CardsViewModelCollector(CardsFragment fragment, FragmentCardsBinding binding, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CardsViewModelCollector collector = new CardsViewModelCollector(this.fragment, this.binding, continuation);
      collector.scope = value;
      return collector;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CardsViewModelCollector collector = (CardsViewModelCollector)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      CardsFragment fragment = this.fragment;
      StateViewModel viewModel = fragment.viewModel.getValue();
      // The null continuation is never used for a state; onEach calls invoke, which builds a fresh
      // renderer for each state through create.
      CardsStateRenderer renderer = new CardsStateRenderer(fragment, this.binding, null);
      // launchIn returns at once, so this body ends without waiting for the flow.
      FlowKt.launchIn(FlowKt.onEach(viewModel.state, renderer), scope);
      return Unit.INSTANCE;
   }
}
