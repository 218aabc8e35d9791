package app.game.task;

import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel;

import app.navigation.moreCards.ActionMoreCardsFragmentToDownloadPackDialog;

import y4.b0_2;
import y4.x_2;

/**
 * One class covers three pack callbacks. Indexes 0 and 1 take a UserPack and start
 * BuildGameCoroutine; any other index takes a UserPackDisplay and opens the download dialog.
 */
public final class PackSelectLambda extends f9.j_2 implements e9.l_2 {
    /* User pack click callback instance. */
    public PackSelectLambda(UserMoreCardsFragment fragment, int caseIndex) {
        super(1);

        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    public final int caseIndex;
    public final UserMoreCardsFragment fragment;

    /**
     * Both branches do identical work, so index 0 and index 1 behave alike apart from the label
     * given to the argument check.
     */
    public final void onPackSelected(UserPack userPack) {
        switch (this.caseIndex) {
            case 0: {
                s8.e_2.z("userPack", userPack);

                int placeholder = UserMoreCardsFragment.placeholderId;

                final UserMoreCardsViewModel viewModel = (UserMoreCardsViewModel) fragment.viewModel.getValue();

                h8.e_2.W(b0_2.k(viewModel), null, new BuildGameCoroutine(viewModel, userPack, null), 3);

                return;
            }
            default: {
                s8.e_2.z("pack", userPack);

                int placeholder = UserMoreCardsFragment.placeholderId;

                /* View model. */
                final UserMoreCardsViewModel model = (UserMoreCardsViewModel) fragment.viewModel.getValue();

                h8.e_2.W(b0_2.k(model), null, new BuildGameCoroutine(model, userPack, null), 3);

                return;
            }
        }
    }

    @Override
    public final Object j(Object obj) {
        // The argument is cast by index. A UserPackDisplay passed to index 0 or 1, or a UserPack
        // passed to index 2, throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                onPackSelected((UserPack) obj);

                return u8.o_2.a;
            case 1:
                onPackSelected((UserPack) obj);

                return u8.o_2.a;
            default: {
                UserPackDisplay display = (UserPackDisplay) obj;
                s8.e_2.z("display", display);

                /* Navigate to the download dialog. */
                x_2.p(r4.a_2.R(fragment), new ActionMoreCardsFragmentToDownloadPackDialog(display));

                return u8.o_2.a;
            }
        }
    }

}
