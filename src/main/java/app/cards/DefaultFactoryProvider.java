/*
 * Kotlin Function0 that returns a ViewModelProvider.Factory each time it is invoked. invoke sends
 * every index to getDefaultFactory, and getDefaultFactory does the same work in every branch. It
 * resolves storeLazy and uses that store owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns one. Otherwise it uses the fragment's own default
 * factory. The index selects a branch but does not change the result.
 */
package app.cards;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    /**
     * Picks a branch in invoke and getDefaultFactory; every branch does the same work.
     */
    public final int index;
    public final Fragment owner;
    /**
     * Yields the ViewModelStoreOwner; it is read on every getDefaultFactory call, and as a Kotlin
     * Lazy its initializer runs only on the first read.
     */
    public final Lazy storeLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy storeLazy, int index) {
        super(0);
        this.index = index;
        this.owner = fragment;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        // Each case returns a factory looked up anew on this call; nothing is cached in this
        // class.
        switch (index) {
            case 0: return getDefaultFactory();
            case 1: return getDefaultFactory();
            case 2: return getDefaultFactory();
            case 3: return getDefaultFactory();
            case 4: return getDefaultFactory();
            case 5: return getDefaultFactory();
            case 6: return getDefaultFactory();
            case 7: return getDefaultFactory();
            case 8: return getDefaultFactory();
            case 9: return getDefaultFactory();
            case 10: return getDefaultFactory();
            case 11: return getDefaultFactory();
            case 12: return getDefaultFactory();
            case 13: return getDefaultFactory();
            default: return getDefaultFactory();
        }
    }

    // Prefers the store owner's default factory and falls back to the fragment's own.
    public final ViewModelProvider.Factory getDefaultFactory() {
        int kind = index;
        final Fragment fragment = owner;
        Lazy lazy = storeLazy;
        ViewModelProvider.Factory factory;
        switch (kind) {
            case 0: {
                // Assumes the lazy value is a ViewModelStoreOwner; a value of another type throws
                // ClassCastException.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the store owner also drops through to the fragment's
                    // factory.
                    if (factory != null) break;
                }
                // The null check throws if the fragment also returns no default factory.
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                break;
            }
            case 1:
                // fall through
            case 2:
                // fall through
            case 3:
                // fall through
            case 4:
                // fall through
            case 5:
                // fall through
            case 6:
                // fall through
            case 7:
                // fall through
            case 8:
                // fall through
            case 9:
                // fall through
            case 10:
                // fall through
            case 11:
                // fall through
            case 12:
                // fall through
            case 13:
                // fall through
            default: {
                // Same steps as case 0.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) break;
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                break;
            }
        }
        return factory;
    }
}
