// Stand-in for the UMP SDK's consent-update request task.
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import request.RequestParams;

public final class ConsentRequestTask implements Runnable {
    private final ConsentLoader loader;
    private final Activity activity;
    private final RequestParams params;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener failure;

    public ConsentRequestTask(ConsentLoader loader, Activity activity, RequestParams params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.loader = loader;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        loader.information.requestConsentInfoUpdate(activity, params.build(), success, failure);
    }
}
