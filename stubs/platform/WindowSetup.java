// Stand-in for androidx.core's WindowCompat.setDecorFitsSystemWindows, under the callers' name.
package platform;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowSetup {
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
