// Stand-in for the UMP SDK's ConsentRequestParameters as the callers fill them in.
package request;

import com.google.android.ump.ConsentRequestParameters;

public final class RequestParams {
    public boolean underAge;
    public String appId;
    public Object debugSettings;

    public ConsentRequestParameters build() {
        return new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(underAge).build();
    }
}
