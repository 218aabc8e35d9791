// Stand-in for AppCompatDelegate.setDefaultNightMode under the callers' name.
package compat;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeDelegate {
    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
