// Stand-in for the Mobile Ads SDK's FullScreenContentCallback as the callers override it.
package adsinternal;

import adapi.ShowError;

public abstract class ContentCallback {
    public void onAdDismissed() {
    }

    public void onAdShowFailed(ShowError error) {
    }
}
