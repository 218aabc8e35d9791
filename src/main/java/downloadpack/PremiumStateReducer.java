/*
 * Reducer that sets showAsPremium on a DownloadPackState to the value given at construction.
 */
package downloadpack;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
public final class PremiumStateReducer extends Lambda implements Function1 {
    public final boolean showAsPremium;

    public PremiumStateReducer(boolean z) {
        super(1);
        this.showAsPremium = z;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadPackState downloadPackState = (DownloadPackState) obj;
        Intrinsics.checkNotNullParameter(downloadPackState, "state");
        // Mask 23 = 16+4+2+1 keeps close, questions, isLoadingForLongTime and isLoading, so only
        // showAsPremium takes the new value.
        return DownloadPackState.copy$default(downloadPackState, false, null, this.showAsPremium, false, 23);
    }
}
