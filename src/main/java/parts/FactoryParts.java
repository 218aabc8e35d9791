package parts;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** The class names of the app's view models and the builder of their component. */
public final class FactoryParts {
    public final Set<String> keys;
    public final ViewModelComponentBuilder builder;

    public FactoryParts(Set<String> keys, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.builder = builder;
    }
}
