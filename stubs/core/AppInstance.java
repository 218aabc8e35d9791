// Stand-in for FirebaseApp as MainApplication inlines the App Check start-up: initialize() starts
// the real FirebaseApp (firebase-common), and get(Class) hands out the App Check stand-ins.
package core;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.function.Supplier;

import monitoring.MonitoringService;
import services.AppScopedService;
import settings.CollectionSettings;

public final class AppInstance {
    private static AppInstance instance;

    public final FirebaseApp firebaseApp;
    private final CollectionSettings settings = new CollectionSettings();
    public final Supplier<CollectionSettings> collectionSettings = () -> settings;
    private MonitoringService monitoringService;
    private AppScopedService appScopedService;

    /** FirebaseApp.getOptions(), as the Dynamic Links builder reads it (options.apiKey). */
    public final Options options;

    private AppInstance(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
        this.options = new Options(firebaseApp);
    }

    public static synchronized AppInstance initialize(Context context) {
        if (instance == null) {
            FirebaseApp app = FirebaseApp.getApps(context).isEmpty() ? FirebaseApp.initializeApp(context) : FirebaseApp.getInstance();
            instance = new AppInstance(app);
        }
        return instance;
    }

    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public synchronized Object get(Class<?> type) {
        if (type == MonitoringService.class) {
            if (monitoringService == null) {
                monitoringService = new MonitoringService(this);
            }
            return monitoringService;
        }
        if (type == AppScopedService.class) {
            if (appScopedService == null) {
                appScopedService = new AppScopedService();
            }
            return appScopedService;
        }
        throw new IllegalArgumentException("No component for " + type.getName());
    }

    public void checkNotDeleted() {
    }

    /** FirebaseApp.getInstance(), under the name ComponentHolder uses. */
    public static AppInstance getDefaultInstance() {
        return getInstance();
    }

    /** FirebaseApp.get(Class), under the name ComponentHolder uses. */
    public Object getComponent(Class<?> type) {
        return get(type);
    }

    /** FirebaseApp's checkNotDeleted, under the name the Dynamic Links builder uses. */
    public void init() {
        checkNotDeleted();
    }

    /** FirebaseOptions as the Dynamic Links builder reads it. */
    public static final class Options {
        public final String apiKey;

        Options(FirebaseApp app) {
            this.apiKey = app != null ? app.getOptions().getApiKey() : null;
        }
    }
}
