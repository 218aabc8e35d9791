/*
 * Application entry point that sets up Hilt injection and initializes the app-wide AppInstance. It
 * then wires the MonitoringService with its provider and the current data-collection flag before
 * starting Support. onCreate depends on ensureInjected to call the platform onCreate, and
 * AppInstance.initialize must run before getInstance is queried.
 */
package com.belmemex.truthordare;

import support.Support;
import android.app.Application;

import core.AppInstance;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import di.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;

import app.library.CompositeDelegate;

import monitoring.MonitoringService;

import app.injection.ProviderHolder;

import services.AppScopedService;

import settings.CollectionSettings;

public final class MainApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new CompositeDelegate(this));
    /**
     * Guards the component lookup so that it happens only once; super.onCreate still runs on every
     * ensureInjected call.
     */
    public boolean injected = false;

    public final void ensureInjected() {
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = (AppComponent) this.componentManager.generatedComponent();
            appComponent.getClass();
        }
        // The platform onCreate is invoked from here rather than from onCreate itself, so onCreate
        // must keep calling ensureInjected first.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        ensureInjected();
        AppInstance.initialize(this);
        MonitoringService service = (MonitoringService) AppInstance.getInstance().get(MonitoringService.class);
        Intrinsics.checkNotNullExpressionValue(service, "getInstance(...)");
        AppInstance app = service.app;
        app.checkNotDeleted();
        CollectionSettings collectionSettings = app.collectionSettings.get();
        boolean enabled = false;
        // The enabled flag is read under the settings object's monitor, so the value is consistent
        // with any writer that holds the same lock.
        synchronized (collectionSettings) {
            enabled = collectionSettings.enabled;
        }
        service.provider = (ProviderHolder) service.app.get(AppScopedService.class);
        // collectionEnabled is a snapshot taken at startup; this code does not copy later changes
        // to the settings.
        service.config.collectionEnabled = enabled;
        Support.instance().start();
    }
}
