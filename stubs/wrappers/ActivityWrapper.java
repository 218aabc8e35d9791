// Stand-in for the Mobile Ads SDK's object wrapper of the showing activity.
package wrappers;

import android.app.Activity;

public final class ActivityWrapper {
    public final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
