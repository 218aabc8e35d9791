// Stand-in for the Mobile Ads SDK's flag configuration holder (read at start-up and on loads).
package mobileads;

import adsinternal.AdFlags;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final AdFlags.Reader flags = new AdFlags.Reader();
}
