// Stand-in for the Mobile Ads SDK's internal initialization listener.
package mobileads;

public final class InitCallback {
    public final MobileAdsManager manager;

    public InitCallback(MobileAdsManager manager) {
        this.manager = manager;
    }
}
