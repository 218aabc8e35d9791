/*
 * Provides two shared state reducers over DownloadPackState, chosen by kind. LOADING_LONG (kind 0)
 * marks loading as having run long, and CLOSE (kind 1) marks the dialog to close. Each keeps every
 * other field through the copy$default mask.
 */
package downloadpack;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
public final class DownloadPackStateReducer extends Lambda implements Function1 {
    public static final DownloadPackStateReducer LOADING_LONG;
    public static final DownloadPackStateReducer CLOSE;
    public final int kind;

    static {
        LOADING_LONG = new DownloadPackStateReducer(0);
        CLOSE = new DownloadPackStateReducer(1);
    }

    public DownloadPackStateReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        switch (kind) {
            case 0:
                return reduce((DownloadPackState) state);
            default:
                return reduce((DownloadPackState) state);
        }
    }

    public final DownloadPackState reduce(DownloadPackState downloadPackState) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(downloadPackState, "state");
                // Mask 29 = 16+8+4+1 keeps close, showAsPremium, questions and isLoading, so only
                // isLoadingForLongTime changes, to true.
                return DownloadPackState.copy$default(downloadPackState, true, null, false, false, 29);
            default:
                Intrinsics.checkNotNullParameter(downloadPackState, "state");
                // Mask 15 = 8+4+2+1 keeps every field but close, which becomes true.
                return DownloadPackState.copy$default(downloadPackState, false, null, false, true, 15);
        }
    }
}
