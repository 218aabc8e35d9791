/*
 * Zero-argument callback whose result depends on variant: it navigates to the pack creation
 * screen, builds the list controller for the fragment, or returns the fragment's parent as the
 * owner for the view model. The fragment uses variant 1 for its lazy controller and variant 2 for
 * its view model owner. Variant 1 hands a variant 0 instance to the controller as the create
 * action.
 */
package app.usercards;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.ui.cards.user.UserCardsController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.coroutine.SwitchLambda;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
public final class CardsInitializer extends Lambda implements Function0 {
    // 0: opens pack creation, 1: builds the controller, otherwise: supplies the view model owner
    public final int variant;
    public final UserCardsFragment fragment;

    public CardsInitializer(UserCardsFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        UserCardsFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                NavController navController = NavHostFragment.findNavController(fragment);
                Unit unit = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // An IllegalArgumentException from navigate is logged and swallowed, so a tap that
                // cannot navigate leaves the screen as it is instead of crashing.
                try {
                    navController.navigate(R.id.action_global_createPackFragment, new Bundle());
                } catch (IllegalArgumentException e) {
                    Log.e("NavigationError", e.toString());
                }
                return unit;
            case 1:
                final String userPacksTitle = fragment.getString(R.string.user_packs);
                String otherUserPacksTitle = fragment.getString(R.string.other_user_packs);
                Intrinsics.checkNotNull(userPacksTitle);
                final PackSelectionListener packSelectionListener = new PackSelectionListener(fragment, 0);
                CardsInitializer createPackAction = new CardsInitializer(fragment, 0);
                Intrinsics.checkNotNull(otherUserPacksTitle);
                SwitchLambda switchLambda = new SwitchLambda(5, fragment);
                final PackSelectionListener packSelectionListener2 = new PackSelectionListener(fragment, 1);
                // Argument order matters: the own-packs title, listener and create action come
                // first, then the other users' title, the SwitchLambda and the listener for other
                // users' packs.
                return new UserCardsController(userPacksTitle, packSelectionListener, createPackAction, otherUserPacksTitle, switchLambda, packSelectionListener2);
            default:
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent fragment, so the view model lookup only works while this fragment is
                // nested.
                return fragment.requireParentFragment();
        }
    }
}
