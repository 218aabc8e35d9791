/*
 * Turns a pick in the lightning-mode dialog into a view model call: the clicked item position is
 * mapped to a LightningMode and passed to setLightningMode on the fragment's view model.
 */
package app.menu;

import android.content.DialogInterface;

import com.belmemex.truthordare.ui.menu.MenuFragment;
import com.belmemex.truthordare.ui.menu.MenuViewModel;

import kotlin.jvm.internal.Intrinsics;
import settings.LightningMode;

public final class LightningModeListener implements DialogInterface.OnClickListener {
    public final MenuFragment fragment;

    public LightningModeListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MenuFragment menuFragment = this.fragment;
        Intrinsics.checkNotNullParameter(menuFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");

        LightningMode mode = LightningMode.SYSTEM;
        // Position 0 gives DARK and 1 gives LIGHT. Any other value, such as 2 or a negative button
        // code, keeps the SYSTEM default, so the item order in the dialog's array must match these
        // cases.
        switch (which) {
            case 0:
                mode = LightningMode.DARK;
                break;
            case 1:
                mode = LightningMode.LIGHT;

                break;
        }

        MenuViewModel viewModel = menuFragment.getViewModel();
        viewModel.setLightningMode(mode);
    }
}
