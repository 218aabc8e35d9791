package app.coroutines;

import app.coroutines.internal.ObjectNames;

/** Base object whose string form is its class name and identity hex. */
public abstract class NamedBase {

    public abstract Object process(Object value);

    /**
     * Final, so every subclass prints as its simple class name, '@', then the identity hex.
     */
    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + ObjectNames.identityHex(this);
    }
}
