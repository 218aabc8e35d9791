// Stand-in for two small helpers the callers share: a call on a value whose type no served library
// has (ignore; it does nothing here), and kotlinx.coroutines FastServiceLoader's iterator of
// MainDispatcherFactory services.
package app.util;

public final class StandInHelpers {
    public static void ignore(Object value) {
    }

    public static java.util.Iterator mainDispatcherFactories() {
        return java.util.ServiceLoader.load(kotlinx.coroutines.internal.MainDispatcherFactory.class).iterator();
    }
}
