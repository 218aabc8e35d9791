package app.game.task;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/* Fragment callbacks without arguments, chosen by case index. */
public final class MoreCardsLambda extends Lambda implements Function0 {
    /**
     * Index 0 navigates to pack creation and index 1 builds the list controller. Any other index,
     * such as the 2 the fragment passes for its view model, returns fragment.requireParentFragment().
     */
    public MoreCardsLambda(UserMoreCardsFragment fragment, int caseIndex) {
        super(0);

        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    public final int caseIndex;
    public final UserMoreCardsFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                /* Navigate to the pack creation page.*/
                NavController controller = NavHostFragment.findNavController(fragment);

                Bundle args = new Bundle();

                Intrinsics.checkNotNullParameter(controller, "<this>");
                // An IllegalArgumentException from the navigation call is logged under
                // "NavigationError" and dropped, so the click returns normally instead of
                // crashing.
                try {
                    controller.navigate(R.id.action_global_createPackFragment, args);
                } catch (IllegalArgumentException e) {
                    Log.e("NavigationError", e.toString());
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Both titles are read from the fragment's resources each time a controller is
                // built.
                String userPacks = fragment.getString(R.string.user_packs);
                String otherPacks = fragment.getString(R.string.other_user_packs);

                Intrinsics.checkNotNull(userPacks);

                /* Opens the pack creation page. */
                MoreCardsLambda userCallback = new MoreCardsLambda(fragment, 0);

                /* User pack selection callback. */
                PackSelectLambda userSelectCallback = new PackSelectLambda(fragment, 0);

                Intrinsics.checkNotNull(otherPacks);

                /* Other user pack selection callback. */
                PackSelectLambda otherSelection = new PackSelectLambda(fragment, 1);

                /* Opens the download dialog for another user's pack. */
                PackSelectLambda otherInfoCallback = new PackSelectLambda(fragment, 2);

                // The first three arguments serve the user's own packs and the last three serve
                // other users' packs. Each group is a title followed by two callbacks.
                return new UserMoreCardsController(
                        userPacks,
                        userCallback,
                        userSelectCallback,
                        otherPacks,
                        otherSelection,
                        otherInfoCallback
                );
            }
            default: return fragment.requireParentFragment();
        }
    }

}
