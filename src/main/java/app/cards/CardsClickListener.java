/*
 * Handles clicks on the cards screen's create and cancel controls: each click fetches the cards
 * view model from the fragment and logs a menu action, then either starts game generation in a
 * coroutine or navigates up. One class serves both controls, and the index given at construction
 * chooses the branch.
 */
package app.cards;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import com.belmemex.truthordare.ui.cards.CardsFragment;
import com.belmemex.truthordare.ui.cards.CardsViewModel;

import events.MenuAction;
import kotlinx.coroutines.Dispatchers;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
// Index 0 starts creating a game, any other index cancels and navigates back.
public final class CardsClickListener implements View.OnClickListener {
   public final int index;
   public final CardsFragment fragment;

   public CardsClickListener(CardsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      int index = this.index;
      CardsFragment fragment = this.fragment;
      switch (index) {
         case 0: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            CardsViewModel viewModel = fragment.viewModel.getValue();
            viewModel.eventLogger.log(MenuAction.CREATE_GAME);
            // Runs on the IO dispatcher in the view model's scope, so generation survives a
            // configuration change and is cancelled when the view model is cleared, not when the
            // fragment's view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CardsGenerateGameSuspend(viewModel, null));
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            CardsViewModel viewModel = fragment.viewModel.getValue();
            viewModel.eventLogger.log(MenuAction.CANCEL_CREATING_GAME);
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
         }
      }
   }
}
