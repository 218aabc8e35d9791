// Stand-in for the Mobile Ads SDK's loading switches (all off).
package adsinternal;

import java.util.function.Supplier;

public final class FlagValues {
    public static final Supplier<Boolean> backgroundLoading = () -> Boolean.FALSE;
}
