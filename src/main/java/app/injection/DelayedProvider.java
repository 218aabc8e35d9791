/*
 * Forwards get to a delegate Provider, and lets listeners wait while that delegate is still the
 * shared UNINITIALIZED placeholder. Listeners added during that time are chained into one listener
 * under the object's lock.
 */
package app.injection;

import app.components.NoOpHandler;
import app.events.Deferred;
import app.events.EventListener;
import com.google.firebase.inject.Provider;

public final class DelayedProvider implements Provider, Deferred {
    public static final NoOpHandler NOOP_HANDLER = new NoOpHandler(11);
    public static final EmptyProvider UNINITIALIZED = new EmptyProvider(1);
    public EventListener listener;
    public volatile Provider delegate;

    public DelayedProvider(NoOpHandler handler, Provider provider) {
        this.listener = handler;
        this.delegate = provider;
    }

    @Override
    public final void addListener(EventListener eventListener) {
        Provider provider = this.delegate;
        EmptyProvider uninitialized = UNINITIALIZED;
        if (provider != uninitialized) {
            eventListener.onEvent(provider);
            return;
        }
        Provider available = null;
        // The check is repeated under the lock so that a listener is not chained after the
        // delegate has changed. The callback itself runs outside the lock.
        synchronized (this) {
            Provider current = this.delegate;
            if (current != uninitialized) {
                available = current;
            } else {
                this.listener = new app.events.ChainedListener(this.listener, eventListener);
            }
        }
        if (available != null) {
            eventListener.onEvent(available);
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
