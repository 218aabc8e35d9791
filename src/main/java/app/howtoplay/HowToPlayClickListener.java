/*
 * Handles both buttons of the how-to-play screen with one listener type, which branches on the
 * kind number set at construction.
 */
package app.howtoplay;

import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.ui.howtoplay.HowToPlayFragment;

/** How to play's buttons: kind 0 goes back up, kind 1 starts a new game (the pack choice). */
public final class HowToPlayClickListener implements View.OnClickListener {
    public final HowToPlayFragment fragment;
    public final int kind;

    public HowToPlayClickListener(HowToPlayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 0 takes the navigate branch.
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
        }
        // navigate throws IllegalArgumentException when the action cannot be reached from the
        // current destination; the error is logged rather than crashing the app.
        try {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_howToPlayFragment_to_cardsFragment);
        } catch (IllegalArgumentException e) {
            Log.e("NavigationError", e.toString());
        }
    }
}
