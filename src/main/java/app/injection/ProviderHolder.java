package app.injection;

import com.google.firebase.inject.Provider;

/**
 * Implemented by types that expose a single Provider.
 */
public interface ProviderHolder {
   Provider getProvider();
}
