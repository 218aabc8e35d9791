package app.ads;

import android.util.Log;

import holders.Holder;

import app.tasks.TaskCallback;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import platform.ConsentInfo;

public final class AdLoadErrorLogger {
    public final Holder owner;
    public final Function0 onInitialize;

    public AdLoadErrorLogger(final Holder owner, final Function0 onInitialize) {
        this.owner = owner;
        this.onInitialize = onInitialize;
    }

    /**
     * Logs the error as "code: message"; a null error logs "null: null". Ads are still initialized
     * afterwards when the consent state allows them, so the failure alone does not block them.
     */
    public final void onLoadFailed(TaskCallback error) {
        final Holder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final Function0 initializeAds = this.onInitialize;
        Intrinsics.checkNotNullParameter(initializeAds, "$initializeAds");
        final String format = String.format("%s: %s",
                Arrays.copyOf(new Object[]{String.valueOf(error != null ? Integer.valueOf(error.code) : null), String.valueOf(error != null ? error.message : null)}, 2));

        final String it = format;
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Log.e("LoadAndShowError", it);
        if (((ConsentInfo) owner.value).allowsAds()) {
            initializeAds.invoke();
        }
    }
}
