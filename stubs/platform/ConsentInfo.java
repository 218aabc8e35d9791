// Stand-in for the UMP SDK's ConsentInformation implementation as MainActivity inlines
// requestConsentInfoUpdate, over the public ConsentInformation stand-in.
package platform;

import com.google.android.ump.ConsentInformation;

import consent.ConsentLoader;

public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean requested;
    public final ConsentInformation information;
    public final ConsentLoader loader;

    public ConsentInfo(ConsentInformation information) {
        this.information = information;
        this.loader = new ConsentLoader(information);
    }

    public boolean canRequestAds() {
        return information.canRequestAds();
    }
}
