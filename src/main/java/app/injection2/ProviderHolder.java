package app.injection2;

import app.tasks.TaskProvider;

/**
 * Implemented by types that expose a single TaskProvider.
 */
public interface ProviderHolder {
   TaskProvider getProvider();
}
