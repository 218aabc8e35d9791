// Stand-in for the Google Mobile Ads SDK's internal initialization manager, as MainActivity inlines
// MobileAds.initialize; it hands the start to the public MobileAds stand-in.
package mobileads;

import android.content.Context;

import adconfig.AdRequestConfig;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingService settingService;
    public final AdRequestConfig requestConfig = new AdRequestConfig();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public void ensureSettingService(Context context) {
        if (settingService == null) {
            settingService = new SettingService();
        }
    }

    public void startInitialization(Context context) {
        MobileAds.initialize(context);
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
    }

    /** The SDK's settings service: listeners and configuration handed to the SDK at start. */
    public static final class SettingService {
        public void addInitListener(InitCallback callback) throws android.os.RemoteException {
        }

        public void setAdapterCreator(adsinternal.AdapterCreator creator) throws android.os.RemoteException {
        }

        public void setRequestConfiguration(RequestConfigParcel parcel) throws android.os.RemoteException {
        }
    }
}
