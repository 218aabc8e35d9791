package app.injection;

import com.google.firebase.inject.Provider;

public final class SingletonProvider implements Provider {
    /**
     * The sentinel is compared by identity, so a provider that returns null still counts as
     * initialized.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object value;

    public SingletonProvider(Provider provider) {
        this.value = UNINITIALIZED;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        // Double-checked locking: the unlocked read keeps later calls lock-free, and the second
        // read stops two threads both calling the provider.
        if (obj == obj2) {
            synchronized (this) {
                obj = this.value;
                if (obj == obj2) {
                    Provider provider = this.provider;
                    obj = provider.get();
                    this.value = obj;
                    // The provider is dropped after one use so it is never called again.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
