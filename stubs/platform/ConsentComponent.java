// Stand-in for the UMP SDK's internal component lookup (getConsentInformation inlined), over the
// public UserMessagingPlatform stand-in.
package platform;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

public final class ConsentComponent {
    public final Provider consentInformation;

    private ConsentComponent(Context context) {
        consentInformation = new Provider(context);
    }

    public static ConsentComponent get(Context context) {
        return new ConsentComponent(context);
    }

    /** Provides the app's consent information. */
    public static final class Provider {
        private final Context context;

        Provider(Context context) {
            this.context = context;
        }

        public ConsentInfo provide() {
            return new ConsentInfo(UserMessagingPlatform.getConsentInformation(context));
        }
    }
}
