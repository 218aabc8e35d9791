// Stand-in for the Mobile Ads SDK's ad logger.
package adsinternal;

import android.util.Log;

public final class AdsLog {
    public static void logMessage(String message) {
        Log.i("Ads", message);
    }

    public static void logException(Throwable error) {
        Log.e("Ads", "Ad error", error);
    }
}
