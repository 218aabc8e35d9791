// Stand-in for com.google.android.ump.ConsentForm (UMP consent SDK is not served): only its
// dismissal listener, as no form is ever needed here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
