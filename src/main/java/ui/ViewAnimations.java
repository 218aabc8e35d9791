package ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** The pulse that draws the eye to the menu button to press next. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void animate(View view) {
        if (view == null) {
            return;
        }
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.06f, 1f, 1.06f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(700);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }
}
