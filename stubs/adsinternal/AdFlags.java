// Stand-in for the Mobile Ads SDK's feature flags: none is set, so loads and start-up run on the
// calling thread.
package adsinternal;

import android.content.Context;

public final class AdFlags {
    public static final String initOnBackgroundThread = "init_on_bg_thread";
    public static final String backgroundLoadingFlag = "rewarded_load_on_bg_thread";

    public static void initialize(Context context) {
    }

    /** Reads a flag's value. */
    public static final class Reader {
        public Boolean read(String flag) {
            return Boolean.FALSE;
        }
    }
}
