// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads
// is not served); no adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
