// Stand-in for the Mobile Ads SDK's flag registry.
package adconfig;

import adsinternal.AdFlags;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public final AdFlags.Reader reader = new AdFlags.Reader();
}
