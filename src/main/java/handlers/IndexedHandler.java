package handlers;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Kind 0: the consent-information update failed; it is only logged. Kinds 3 to 5: which library
 * version value the Firebase version components read (target SDK, min SDK, form factor).
 */
public final class IndexedHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        library.VersionExtractor {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("ConsentError", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }
}
