// Stand-in for the Mobile Ads SDK's loggers.
package adsinternal;

import android.util.Log;

public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logException(Throwable error) {
        Log.e("Ads", "Ad error", error);
    }
}
