// Stand-in for WindowInsetsControllerCompat's implementation base, as MainActivity inlines it:
// hides the system bars, which come back transiently on a swipe.
package insets;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class InsetsControllerBase {
    public Window window;
    private final View view;

    protected InsetsControllerBase(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    private WindowInsetsControllerCompat controller() {
        return new WindowInsetsControllerCompat(window, view);
    }

    public void hideBars() {
        controller().hide(WindowInsetsCompat.Type.systemBars());
    }

    public void setTransientBehavior() {
        controller().setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
