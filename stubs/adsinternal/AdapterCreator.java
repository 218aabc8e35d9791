// Stand-in for the Mobile Ads SDK's mediation adapter creator (no adapters).
package adsinternal;

public final class AdapterCreator {
}
