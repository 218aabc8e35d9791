/*
 * Handles one emitted cards state: a non-null gameId opens the game screen through
 * NavigationExtensions.navigateSafely, and a non-null errorMessage shows a long snackbar anchored
 * to binding.fabPlay, after which the view model is asked to clear the message. Each emission goes
 * through create, which makes a fresh instance holding that state; invoke then runs the body at
 * once and returns Unit.
 */
package app.cards;

import android.widget.FrameLayout;

import com.belmemex.truthordare.databinding.FragmentCardsBinding;
import com.belmemex.truthordare.ui.cards.CardsFragment;
import com.belmemex.truthordare.ui.game.GameArgs;

import ui.NavigationExtensions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.material.snackbar.Snackbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import kotlin.ResultKt;
// Reacts to a new state: opens the created game or shows a pending error message once.
public final class CardsStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create, and read once, as a CardsState, in invokeSuspend.
    */
   public Object state;
   public final CardsFragment fragment;
   public final FragmentCardsBinding binding;

   public CardsStateRenderer(CardsFragment fragment, FragmentCardsBinding binding, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CardsStateRenderer renderer = new CardsStateRenderer(this.fragment, this.binding, continuation);
      renderer.state = value;
      return renderer;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      CardsStateRenderer renderer = (CardsStateRenderer)this.create((CardsState)state, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body has no suspension points, so it finishes here and its result is not needed.
      renderer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      CardsState state = (CardsState)this.state;
      String gameId = state.gameId;
      CardsFragment fragment = this.fragment;
      // The two checks are independent: a state with both a gameId and an error navigates and also
      // shows the snackbar.
      if (gameId != null) {
         NavController controller = NavHostFragment.findNavController(fragment);
         GameArgs args = new GameArgs(gameId);
         NavigationExtensions.navigateSafely(controller, new CardsToGameDirections(args));
      }

      Integer errorMessage = state.errorMessage;
      if (errorMessage != null) {
         // A string resource id, turned into text with the root view's resources.
         int messageId = errorMessage.intValue();
         FragmentCardsBinding binding = this.binding;
         FrameLayout root = binding.getRoot();
         // Snackbar.make reads the snackbar's content style attributes itself.
         Snackbar bar = Snackbar.make(root, root.getResources().getText(messageId), Snackbar.LENGTH_LONG);
         bar.setAnchorView(binding.fabPlay);
         // CLEAR_ERROR, dispatched next, falls to the default case of CardsStateMapper, which clears
         // errorMessage. This shows the message once and not again on the next state.
         bar.show();
         fragment.viewModel.getValue().dispatch(CardsStateMapper.CLEAR_ERROR);
      }

      return Unit.INSTANCE;
   }
}
