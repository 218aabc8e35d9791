package app.touch;

import android.view.View;

import util.KeyboardUtils;

/**
 * Touch handling shared by the question lists: a touch on the list hides the keyboard.
 */
public final class TouchUtils {
    private TouchUtils() {
    }

    public static void onViewTouched(View view) {
        KeyboardUtils.hideKeyboard(view);
    }
}
