/*
 * Hosts the main screen. It applies the theme and edge-to-edge window flags, starts a consent
 * information request, initializes the mobile ads SDK once consent allows ads, inflates the
 * navigation-host layout and launches a startup coroutine. Hilt supplies the activity component
 * and the view-model factory, and MainActivityViewModel is created lazily through ViewModelLazy.
 * onCreate must run before onWindowFocusChanged, because binding is assigned there and focus
 * handling hides the system bars on its root. initMobileAds can be reached more than once but runs
 * its body at most once per activity.
 */
package com.belmemex.truthordare.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.WindowCompat;
import dagger.hilt.EntryPoints;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import adconfig.AdRequestConfig;

import app.ads.RewardedAdManager;
import app.ads.ConsentUpdateListener;

import adsinternal.AdExecutors;
import adsinternal.AdFlags;
import adsinternal.AdLog;
import adsinternal.AdSwitches;
import adsinternal.AdapterCreator;

import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import app.ads.InitMobileAdsAction;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import insets.InsetsControllerBase;


import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ActivityMainBinding;

import androidx.appcompat.app.AppCompatActivity;
import compat.ContextListener;

import consent.ConsentLoader;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


import dagger.hilt.internal.GeneratedComponentManager;
import handlers.IndexedHandler;

import holders.Holder;

import consent.ConsentRequestTask;
import insets.InsetsController26;
import insets.InsetsController30;
import insets.LegacyInsetsController;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import mainscreen.AdsInitializedUpdate;
import mainscreen.ExtrasProducer;
import mainscreen.StartupJob;
import mainscreen.ViewModelOwnerProducer;

import mobileads.AdConfig;
import mobileads.InitCallback;
import mobileads.InitRunnable;
import mobileads.MobileAdsManager;
import mobileads.RequestConfigParcel;

import parts.FactoryParts;

import platform.ConsentComponent;
import platform.ConsentInfo;

import kotlin.jvm.internal.Reflection;

import request.RequestParams;

import viewmodels.FactoryEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    public ActivityMainBinding binding;
    /**
     * Holds the ConsentInfo; it stays null until onCreate fills it.
     */
    public Holder consentManager;
    public final ViewModelLazy viewModel;
    public final Object componentLock = new Object();
    /**
     * Marked volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager = null;
    public boolean injected = false;
    public RewardedAdManager adsController = null;
    /**
     * Flips to true on the first initMobileAds call, so later calls return at once without
     * notifying the view model again.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    /**
     * Cached on first request, so every factory built later shares one SavedStateViewModelFactory
     * created from the launching intent's extras.
     */
    private SavedStateViewModelFactory savedStateFactory;

    public MainActivity() {
        // Registered in the constructor so it fires when the activity's context first becomes
        // available.
        addOnContextAvailableListener(new ContextListener(this, 1));
        ViewModelOwnerProducer factoryProducer = new ViewModelOwnerProducer(this, 0);
        // The view model is not created here; ViewModelLazy builds it on the first getValue, using
        // the store, factory and extras producers.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelOwnerProducer(this, 1), factoryProducer, new ExtrasProducer(null, 0, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids taking the lock once the manager
        // exists, and the locked test stops two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (savedStateFactory == null) {
            savedStateFactory = new SavedStateViewModelFactory(getApplication(), this, getIntent() != null ? getIntent().getExtras() : null);
        }
        FactoryParts factoryParts = EntryPoints.get(this, FactoryEntryPoint.class).factoryParts();
        // A new HiltViewModelFactory is built on every call, but each one wraps the same cached
        // saved-state factory plus the keys and builder from the Hilt entry point.
        return new HiltViewModelFactory(factoryParts.keys, Objects.requireNonNull(savedStateFactory), factoryParts.builder);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Theme and window flags are set before super.onCreate so the first frame already uses
        // them; the window is drawn edge to edge and kept awake while shown.
        setTheme(R.style.Theme_TruthOrDare);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        ConsentInfo consentInfo = ConsentComponent.get(this).consentInformation.provide();
        Intrinsics.checkNotNullExpressionValue(consentInfo, "getConsentInformation(...)");
        Holder consentHolder = new Holder();
        consentHolder.value = consentInfo;
        this.consentManager = consentHolder;
        InitMobileAdsAction consentAction = new InitMobileAdsAction(2, this);
        RequestParams requestParams = new RequestParams();
        requestParams.underAge = false;
        requestParams.appId = null;
        requestParams.debugSettings = null;
        ConsentUpdateListener consentUpdateListener = new ConsentUpdateListener(consentHolder, this, consentAction);
        IndexedHandler errorHandler = new IndexedHandler(0);
        // requested is set under the consent info's own lock before the request task is queued.
        synchronized (consentInfo.lock) {
            consentInfo.requested = true;
        }
        ConsentLoader loader = consentInfo.loader;
        // The consent request runs on the loader's executor. Results go to consentUpdateListener,
        // which also holds the ads init action, and failures go to errorHandler.
        loader.executor.execute(new ConsentRequestTask(loader, this, requestParams, consentUpdateListener, errorHandler));
        Holder currentConsentManager = this.consentManager;
        if (currentConsentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            throw null;
        }
        // If consent already allows ad requests at this point, ads start now instead of waiting
        // for the update listener.
        if (((ConsentInfo) currentConsentManager.value).canRequestAds()) {
            initMobileAds();
        }
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        setContentView(binding.getRoot());
        // Launched in the lifecycle scope, so the startup job is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupJob(this, null));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Acts only on gaining focus, so the bars are hidden again each time the window regains
        // focus.
        if (hasFocus) {
            ActivityMainBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FragmentContainerView root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            WindowCompat.setDecorFitsSystemWindows(window, false);
            final Holder viewHolder = new Holder(root, 7);
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsControllerBase controller;
            // Picks the controller class by API level: 30 and above wraps the platform insets
            // controller, 26 to 29 gets its own window-based implementation, and older levels get
            // the legacy one.
            if (sdkInt >= Build.VERSION_CODES.R) {
                InsetsController30 controller30 = new InsetsController30(window.getInsetsController(), viewHolder);
                controller = controller30;
                controller30.window = window;
            } else if (sdkInt >= Build.VERSION_CODES.O) {
                controller = new InsetsController26(window, viewHolder);
            } else {
                controller = new LegacyInsetsController(window, viewHolder);
            }
            controller.hideBars();
            controller.setTransientBehavior();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    public final void initMobileAds() {
        // getAndSet makes the check and the flag update atomic, so two concurrent callers cannot
        // both pass.
        if (this.adsInitStarted.getAndSet(true)) {
            return;
        }
        MobileAdsManager manager = MobileAdsManager.getInstance();
        startup: {
            synchronized (manager.lock) {
                // If another caller already started or finished SDK init, the labeled break skips
                // the startup block, but the view model is still notified below.
                if (manager.initializing || manager.initialized) {
                    break startup;
                }
                // initializing is claimed under manager.lock, and the lock is released before the
                // slower setup that follows.
                manager.initializing = true;
            }
            synchronized (manager.settingLock) {
                try {
                    manager.ensureSettingService(this);
                    manager.settingService.addInitListener(new InitCallback(manager));
                    manager.settingService.setAdapterCreator(new AdapterCreator());
                    AdRequestConfig requestConfig = manager.requestConfig;
                    // The request configuration is pushed only when either the child-directed tag
                    // or the under-age tag differs from -1.
                    if (requestConfig.childDirectedTag != -1 || requestConfig.underAgeTag != -1) {
                        try {
                            manager.settingService.setRequestConfiguration(new RequestConfigParcel(requestConfig));
                        } catch (RemoteException configException) {
                            AdLog.warn("Unable to set request configuration parcel.", configException);
                        }
                    }
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                AdFlags.initialize(this);
                // Init goes to the background executor, the secondary executor, or the calling
                // thread, depending on two switches that are each combined with the same flag. The
                // flags are initialized just above so they can be read here.
                if (AdSwitches.backgroundInit.get() && AdConfig.instance.flags.read(AdFlags.initOnBackgroundThread)) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.background.execute(new InitRunnable(manager, this, 0));
                } else if (AdSwitches.backgroundInitAlt.get() && AdConfig.instance.flags.read(AdFlags.initOnBackgroundThread)) {
                    AdExecutors.secondary.execute(new InitRunnable(manager, this, 1));
                } else {
                    AdLog.info("Initializing on calling thread");
                    manager.startInitialization(this);
                }
            }
        }
        ((MainActivityViewModel) this.viewModel.getValue()).dispatch(AdsInitializedUpdate.INSTANCE);
    }
}
