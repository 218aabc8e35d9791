// Stand-in for the Mobile Ads SDK's request-configuration parcel.
package mobileads;

import adconfig.AdRequestConfig;

public final class RequestConfigParcel {
    public final AdRequestConfig config;

    public RequestConfigParcel(AdRequestConfig config) {
        this.config = config;
    }
}
