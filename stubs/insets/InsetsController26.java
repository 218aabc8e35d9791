// Stand-in for WindowInsetsControllerCompat's API 26 implementation.
package insets;

import android.view.Window;

import holders.Holder;

public final class InsetsController26 extends InsetsControllerBase {
    public InsetsController26(Window window, Holder viewHolder) {
        super(window, (android.view.View) viewHolder.value);
    }
}
