// Stand-in for com.google.android.gms.common.api.ResolvableApiException (play-services-base, not served).
package api;

public class ResolvableStatusException extends app.playservices.StatusException {
    public ResolvableStatusException(com.google.android.gms.common.api.Status status) {
        super(status);
    }
}
