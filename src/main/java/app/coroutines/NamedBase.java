package app.coroutines;

import kotlinx.coroutines.DebugStringsKt;

/** Base object whose string form is its class name and identity hex. */
public abstract class NamedBase {

    public abstract Object process(Object value);

    /**
     * Final, so every subclass prints as its simple class name, '@', then the identity hex.
     */
    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }
}
