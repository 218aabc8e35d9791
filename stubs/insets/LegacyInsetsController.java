// Stand-in for WindowInsetsControllerCompat's implementation before API 26.
package insets;

import android.view.Window;

import holders.Holder;

public final class LegacyInsetsController extends InsetsControllerBase {
    public LegacyInsetsController(Window window, Holder viewHolder) {
        super(window, (android.view.View) viewHolder.value);
    }
}
