// Stand-in for App Check's Play Integrity provider (not served): it provides nothing.
package services;

import app.injection.ProviderHolder;
import com.google.firebase.inject.Provider;

public final class AppScopedService implements ProviderHolder {
    public AppScopedService() {
    }

    public AppScopedService(core.AppInstance app, java.util.concurrent.Executor lightweight, java.util.concurrent.Executor background) {
    }

    @Override
    public Provider getProvider() {
        return null;
    }
}
