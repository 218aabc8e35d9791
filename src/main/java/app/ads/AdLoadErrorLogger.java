/*
 * Handles the end of a consent form step: it logs the form error, then starts ad setup only when
 * the consent state allows ad requests.
 */
package app.ads;

import android.util.Log;

import holders.Holder;

import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import platform.ConsentInfo;

public final class AdLoadErrorLogger {
    public final Holder consentManager;
    public final Function0 initializeAds;

    public AdLoadErrorLogger(final Holder consentManager, final Function0 initializeAds) {
        this.consentManager = consentManager;
        this.initializeAds = initializeAds;
    }

    public final void onDismissed(FormError error) {
        final Holder consentManager = this.consentManager;
        Intrinsics.checkNotNullParameter(consentManager, "this$0");
        final Function0 initializeAds = this.initializeAds;
        Intrinsics.checkNotNullParameter(initializeAds, "$initializeAds");
        // Builds "code: message". With a null error both parts print as "null", giving "null:
        // null".
        final String format = String.format("%s: %s",
                Arrays.copyOf(new Object[]{String.valueOf(error != null ? Integer.valueOf(error.getErrorCode()) : null), String.valueOf(error != null ? error.getMessage() : null)}, 2));

        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Log.e("LoadAndShowError", format);
        // consentManager's value must be a ConsentInfo, or the cast throws ClassCastException.
        // initializeAds runs even after an error, as long as requests are allowed.
        if (((ConsentInfo) consentManager.value).canRequestAds()) {
            initializeAds.invoke();
        }
    }
}
