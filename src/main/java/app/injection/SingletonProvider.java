/*
 * Memoizes a Provider. The first get calls the provider once under the object's lock, stores the
 * result and drops the provider reference; later calls return the stored value.
 */
package app.injection;

import com.google.firebase.inject.Provider;

public final class SingletonProvider implements Provider {
    /**
     * A private sentinel marks the empty state instead of null, so a provider that returns null is
     * still called only once.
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
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    Provider provider = this.provider;
                    result = provider.get();
                    this.value = result;
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
