// Stand-in for the Mobile Ads SDK's RequestConfiguration (no tags set: -1).
package adconfig;

public final class AdRequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
