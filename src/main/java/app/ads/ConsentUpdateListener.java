package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.compat.TypedHolder;
import kotlin.jvm.functions.Function0;
import holders.Holder;

/**
 * Once the consent information is up to date, shows the consent form if one is required; when the
 * form is dismissed, AdLoadErrorLogger logs any error and starts the ads if consent allows them.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Holder consentManager;
    public final Activity activity;
    public final Function0 initializeAds;

    public ConsentUpdateListener(Holder consentManager, Activity activity, Function0 initializeAds) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.initializeAds = initializeAds;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentForm.OnConsentFormDismissedListener onDismissed = new TypedHolder(0, new AdLoadErrorLogger(consentManager, initializeAds));
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onDismissed);
    }
}
