// Stand-in for Firebase App Check (not served): the app's check provider and its token-refresh
// setting; nothing calls a network.
package monitoring;

import app.injection.ProviderHolder;
import core.AppInstance;

public final class MonitoringService {
    public final AppInstance app;
    public ProviderHolder provider;
    public final Config config = new Config();

    public MonitoringService(AppInstance app) {
        this.app = app;
    }

    /** App Check's token refresh setting. */
    public static final class Config {
        public boolean collectionEnabled;
    }
}
