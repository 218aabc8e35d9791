package viewmodels;

import parts.FactoryParts;

/** Entry point to what the activity's Hilt view-model factory is built from. */
public interface FactoryEntryPoint {
    FactoryParts factoryParts();
}
