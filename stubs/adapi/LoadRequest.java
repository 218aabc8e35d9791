// Stand-in for the Mobile Ads SDK's request wrapper: its data is the AdRequest built from the
// request builder (app.config.ConfigBuilder).
package adapi;

import com.google.android.gms.ads.AdRequest;

public final class LoadRequest {
    public final AdRequest data;

    public LoadRequest(Object builder) {
        this.data = new AdRequest.Builder().build();
    }
}
