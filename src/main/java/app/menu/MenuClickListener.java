/*
 * Handles clicks on the menu screen, with the index given at construction choosing the action.
 * Most indexes navigate away from the menu through the fragment's NavController. The others open a
 * store or developer page, share the app, or show a dialog whose picks go to
 * LightningModeListener. Index 1 reads the view model's current MenuState to decide between
 * resuming a game and choosing a profile.
 */
package app.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.ui.game.GameArgs;
import com.belmemex.truthordare.ui.menu.MenuFragment;
import com.belmemex.truthordare.ui.menu.MenuViewModel;

import dialog.DialogParams;

import dialogs.AlertDialogBuilder;

import java.util.List;

import events.MenuAction;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import ui.NavigationExtensions;

import util.AppUtils;

public final class MenuClickListener implements View.OnClickListener {
    public final int index;
    public final MenuFragment fragment;

    public MenuClickListener(MenuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        MenuFragment fragment = this.fragment;

        // Indexes 0 to 6 have their own branches. Anything else, including a negative index, opens
        // the developer page.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = AppUtils.findNavController(fragment);
                Bundle bundle = new Bundle();
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // navigate throws IllegalArgumentException when the current destination has no
                // such action. The exception is logged and the click is dropped, so it does not
                // crash the app.
                try {
                    navController.navigate(R.id.action_menuFragment_to_cardsFragment, bundle);
                } catch (IllegalArgumentException e) {
                    Log.e("NavigationError", e.toString());
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Reads the current state synchronously from the flow's value. The cast assumes
                // the flow holds a MenuState.
                MenuState state = ((MenuState) fragment.getViewModel().state.flow.getValue());
                List games = state.games;

                // With exactly one game, the player resumes it directly and CONTINUE is logged.
                // With none or several, for example 3 games, the profile chooser opens and nothing
                // is logged.
                if (games.size() == 1) {
                    MenuViewModel model = fragment.getViewModel();
                    model.analytics.log(MenuAction.CONTINUE);
                    navController = AppUtils.findNavController(fragment);
                    // first cannot throw here because the size is 1. The game's id becomes the
                    // GameArgs carried by the directions.
                    GameArgs args = new GameArgs(((Game) CollectionsKt.first(games)).getId());
                    NavigationExtensions.navigateSafely(navController, new MenuToGameDirections(args));
                } else {
                    navController = AppUtils.findNavController(fragment);
                    bundle = new Bundle();
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    try {
                        navController.navigate(R.id.action_menuFragment_to_chooseProfileFragment, bundle);
                    } catch (IllegalArgumentException e) {
                        Log.e("NavigationError", e.toString());
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                navController = AppUtils.findNavController(fragment);
                bundle = new Bundle();
                Intrinsics.checkNotNullParameter(navController, "<this>");
                try {
                    navController.navigate(R.id.action_menuFragment_to_howToPlayFragment, bundle);
                } catch (IllegalArgumentException e) {
                    Log.e("NavigationError", e.toString());
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                navController = AppUtils.findNavController(fragment);
                bundle = new Bundle();
                Intrinsics.checkNotNullParameter(navController, "<this>");
                try {
                    navController.navigate(R.id.action_global_createPackFragment, bundle);
                } catch (IllegalArgumentException e) {
                    Log.e("NavigationError", e.toString());
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                // When getContext() returns null, the click does nothing.
                if (context != null) {
                    // Passes a store-app address and a web address for the same listing.
                    AppUtils.openLink(context, "market://details?id=com.example.truthordare", "https://play.google.com/store/apps/details?id=com.example.truthordare");
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // unlike the null checks in the link branches.
                AppUtils.shareApp(fragment.requireContext());
                break;
            case 6:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Builds a list dialog titled choose_mode whose items come from the
                // lightning_modes array. The picked item's position reaches LightningModeListener
                // as which.
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), 0);

                DialogParams params = builder.params;
                params.title = params.context.getText(R.string.choose_mode);
                DialogInterface.OnClickListener listener = new LightningModeListener(fragment);
                params.items = params.context.getResources().getTextArray(R.array.lightning_modes);
                params.itemClickListener = listener;
                builder.create().show();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                context = fragment.getContext();
                if (context != null) {
                    // Only a web address is given here; null fills the second address argument.
                    AppUtils.openLink(context, "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", null);
                }
                break;
        }
    }
}
