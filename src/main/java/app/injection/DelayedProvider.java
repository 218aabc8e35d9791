package app.injection;

import app.components.NoOpHandler;
import app.events.Deferred;
import app.events.EventListener;
import com.google.firebase.inject.Provider;

public final class DelayedProvider implements Provider, Deferred {
    public static final NoOpHandler DEFAULT_FACTORY = new NoOpHandler(11);
    /**
     * Identity sentinel for "delegate not yet supplied", checked against delegate by reference.
     */
    public static final EmptyProvider UNINITIALIZED = new EmptyProvider(1);
    public EventListener listener;
    public volatile Provider delegate;

    public DelayedProvider(NoOpHandler factory, Provider provider) {
        this.listener = factory;
        this.delegate = provider;
    }

    @Override
    public final void addListener(EventListener eventListener) {
        // Fast path: with a delegate already present, the listener is notified at once and nothing
        // is stored.
        Provider provider = this.delegate;
        EmptyProvider obj = UNINITIALIZED;
        if (provider != obj) {
            eventListener.onEvent(provider);
            return;
        }
        Provider provider1 = null;
        synchronized (this) {
            Provider provider2 = this.delegate;
            // Re-checked under the lock so a delegate set meanwhile is not missed. Otherwise the
            // listener is stored in this.listener for later.
            if (provider2 != obj) {
                provider1 = provider2;
            } else {
                this.listener = new app.events.ChainedListener(this.listener, eventListener);
            }
        }
        if (provider1 != null) {
            // The callback runs outside the lock so listener code never holds this monitor.
            eventListener.onEvent(provider1);
        }
    }

    @Override
    public final Object get() {
        // Reads delegate with no check, so before one is supplied this calls the sentinel.
        return this.delegate.get();
    }
}
