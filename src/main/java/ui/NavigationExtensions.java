package ui;

import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/** Navigation that logs, instead of crashing on, an action the current destination does not have. */
public final class NavigationExtensions {
    private NavigationExtensions() {
    }

    public static void navigateSafely(NavController navController, NavDirections directions) {
        try {
            navController.navigate(directions);
        } catch (IllegalArgumentException e) {
            Log.e("NavigationError", "Cannot navigate", e);
        }
    }
}
