// Stand-in for WindowInsetsControllerCompat's API 30 implementation.
package insets;

import android.view.WindowInsetsController;

import holders.Holder;

public final class InsetsController30 extends InsetsControllerBase {
    public InsetsController30(WindowInsetsController controller, Holder viewHolder) {
        // Ignores the controller, which the library drives.
        super(null, (android.view.View) viewHolder.value);
    }
}
