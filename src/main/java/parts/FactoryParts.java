package parts;

import java.util.Set;

/** The class names of the app's view models and the builder of their component. */
public final class FactoryParts {
    public final Set<String> keys;
    public final Object builder;

    public FactoryParts(Set<String> keys, Object builder) {
        this.keys = keys;
        this.builder = builder;
    }
}
