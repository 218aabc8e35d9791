// Stand-in for App Check's Play Integrity provider (not served): it provides nothing.
package services;

import app.injection2.ProviderHolder;
import app.tasks.TaskProvider;

public final class AppScopedService implements ProviderHolder {
    public AppScopedService() {
    }

    public AppScopedService(core.AppInstance app, java.util.concurrent.Executor lightweight, java.util.concurrent.Executor background) {
    }

    @Override
    public TaskProvider getProvider() {
        return null;
    }
}
