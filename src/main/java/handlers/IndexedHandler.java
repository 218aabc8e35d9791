package handlers;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Kind 0: the consent-information update failed; it is only logged. */
public final class IndexedHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("ConsentError", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }
}
