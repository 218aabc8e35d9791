/*
 * Redraws the menu from each MenuState emitted by the view model, with a fresh copy made through
 * create for every state. It first toggles the load and play buttons by canContinue and starts an
 * animation on the button to highlight. It then sets AppCompat's default night mode from the
 * state's lightning mode and relabels the day/night chip. The binding passed in is used for
 * enabling buttons and clearing animations, while the chip and the highlighted button are read
 * from the fragment's current binding on each run.
 */
package app.menu;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.FragmentMenuBinding;
import com.belmemex.truthordare.ui.menu.MenuFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import ui.ViewAnimations;

public final class MenuButtonUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final FragmentMenuBinding binding;
    public final MenuFragment fragment;

    public MenuButtonUpdater(FragmentMenuBinding binding, MenuFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MenuButtonUpdater updater = new MenuButtonUpdater(binding, fragment, completion);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MenuButtonUpdater updater = (MenuButtonUpdater) create((MenuState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MenuState state = (MenuState) this.value;

        MaterialButton highlightedButton = null;

        // When a game can be continued, load becomes usable and the animation moves from play to
        // load. Otherwise load is disabled and play is the button highlighted.
        if (state.canContinue) {
            binding.buttonLoad.setEnabled(true);
            binding.buttonPlay.clearAnimation();
            // The fragment's binding is read anew here. If it is null, the highlighted button
            // stays null and that null is what reaches animate.
            FragmentMenuBinding fragmentBinding = this.fragment.binding;
            if (fragmentBinding != null) {
                highlightedButton = fragmentBinding.buttonLoad;
            }
        } else {
            binding.buttonLoad.clearAnimation();
            binding.buttonLoad.setEnabled(false);
            FragmentMenuBinding fragmentBinding = this.fragment.binding;
            if (fragmentBinding != null) {
                highlightedButton = fragmentBinding.buttonPlay;
            }
        }

        ViewAnimations.animate(highlightedButton);

        // Applies the night mode and labels the chip with the mode it switches to.
        FragmentMenuBinding chipBinding;
        // Ordinal 1 forces day mode and ordinal 2 forces night mode. Every other ordinal,
        // including 0, follows the system setting.
        switch (state.lightningMode.ordinal()) {
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                chipBinding = this.fragment.binding;
                // Unlike the button branch above, a null fragment binding here throws rather than
                // being skipped, so a state arriving after the binding is cleared fails at this
                // point.
                Intrinsics.checkNotNull(chipBinding);
                chipBinding.chipDayNight.setText(R.string.dark_mode);
                chipBinding.chipDayNight.setChipIconResource(R.drawable.ic_dark_mode);
                return Unit.INSTANCE;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                chipBinding = this.fragment.binding;
                Intrinsics.checkNotNull(chipBinding);
                chipBinding.chipDayNight.setText(R.string.light_mode);
                chipBinding.chipDayNight.setChipIconResource(R.drawable.ic_light_mode);
                return Unit.INSTANCE;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                // Only the night bits of uiMode count. An undefined value leaves the chip as it is.
                switch (this.fragment.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                    // For example, when the night bits of uiMode equal UI_MODE_NIGHT_NO, the chip
                    // offers dark_mode, the same as in the forced-day branch.
                    case Configuration.UI_MODE_NIGHT_NO:
                        chipBinding = this.fragment.binding;
                        Intrinsics.checkNotNull(chipBinding);
                        chipBinding.chipDayNight.setText(R.string.dark_mode);
                        chipBinding.chipDayNight.setChipIconResource(R.drawable.ic_dark_mode);
                        return Unit.INSTANCE;
                    case Configuration.UI_MODE_NIGHT_YES:
                        chipBinding = this.fragment.binding;
                        Intrinsics.checkNotNull(chipBinding);
                        chipBinding.chipDayNight.setText(R.string.light_mode);
                        chipBinding.chipDayNight.setChipIconResource(R.drawable.ic_light_mode);
                        return Unit.INSTANCE;
                    default:
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
