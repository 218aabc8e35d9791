// Stand-in for Firebase App Check's DefaultFirebaseAppCheck (not served): built from the app, its
// heartbeat provider and four executors.
package app.appcheck;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import core.AppInstance;

public final class DefaultAppCheck {
    public final AppInstance app;
    public final Object heartbeatProvider;
    public final Executor blockingExecutor;
    public final Executor uiExecutor;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService lightweightExecutor;

    /**
     * Only stores its arguments, unlike DefaultFirebaseAppCheck, whose constructor also sets up
     * token storage and starts loading any stored token.
     */
    public DefaultAppCheck(AppInstance app, Object heartbeatProvider, Executor blockingExecutor, Executor uiExecutor,
            Executor backgroundExecutor, ScheduledExecutorService lightweightExecutor) {
        this.app = app;
        this.heartbeatProvider = heartbeatProvider;
        this.blockingExecutor = blockingExecutor;
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
    }
}
