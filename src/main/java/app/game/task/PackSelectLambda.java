/*
 * Pack-list click callbacks chosen by caseIndex. Indexes 0 and 1 take a UserPack and launch a
 * BuildGameCoroutine for it in the view model's scope, so the work is tied to the view model
 * rather than to the fragment's view. Every other index takes a UserPackDisplay and opens the
 * download dialog for it through a guarded navigation call.
 */
package app.game.task;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import app.navigation.moreCards.ActionMoreCardsFragmentToDownloadPackDialog;

import androidx.lifecycle.ViewModelKt;
import ui.NavigationExtensions;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PackSelectLambda extends Lambda implements Function1 {
    /* User pack click callback instance. */
    public PackSelectLambda(UserMoreCardsFragment fragment, int caseIndex) {
        super(1);

        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    public final int caseIndex;
    public final UserMoreCardsFragment fragment;

    /**
     * Both branches do the same work; the switch only changes the parameter name reported when
     * userPack is null. Index 1 reaches the default branch.
     */
    public final void onPackSelected(UserPack userPack) {
        switch (this.caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(userPack, "userPack");

                // Resolves the lazily created view model on first use.
                final UserMoreCardsViewModel viewModel = (UserMoreCardsViewModel) fragment.viewModel.getValue();

                // The Job returned by launch is not kept, so nothing here cancels the build. It
                // stops only with the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuildGameCoroutine(viewModel, userPack, null));

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(userPack, "pack");

                /* View model. */
                final UserMoreCardsViewModel model = (UserMoreCardsViewModel) fragment.viewModel.getValue();

                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuildGameCoroutine(model, userPack, null));

                return;
            }
        }
    }

    @Override
    public final Object invoke(Object pack) {
        // Every index other than 0 and 1 casts its argument to UserPackDisplay, so passing a
        // UserPack to those instances fails with ClassCastException.
        switch (this.caseIndex) {
            case 0:
                onPackSelected((UserPack) pack);

                return Unit.INSTANCE;
            case 1:
                onPackSelected((UserPack) pack);

                return Unit.INSTANCE;
            default: {
                UserPackDisplay display = (UserPackDisplay) pack;
                Intrinsics.checkNotNullParameter(display, "display");

                /* Navigate to the download dialog. */
                NavigationExtensions.navigateSafely(NavHostFragment.findNavController(fragment), new ActionMoreCardsFragmentToDownloadPackDialog(display));

                return Unit.INSTANCE;
            }
        }
    }

}
