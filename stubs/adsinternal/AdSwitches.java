// Stand-in for the Mobile Ads SDK's start-up and loading switches (all off).
package adsinternal;

import java.util.function.Supplier;

public final class AdSwitches {
    public static final Supplier<Boolean> backgroundInit = () -> Boolean.FALSE;
    public static final Supplier<Boolean> backgroundInitAlt = () -> Boolean.FALSE;
    public static final Supplier<Boolean> backgroundLoading = () -> Boolean.FALSE;
}
