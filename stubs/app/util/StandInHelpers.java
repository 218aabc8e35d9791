// Stand-in for three small helpers the callers share: a call on a value whose type no served library
// has (ignore; it does nothing here), Kotlin's string template concatenation, and kotlinx.coroutines
// FastServiceLoader's iterator of MainDispatcherFactory services.
package app.util;

public final class StandInHelpers {
    public static void ignore(Object value) {
    }

    /** The builder with both parts appended, as a String. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static java.util.Iterator mainDispatcherFactories() {
        return java.util.ServiceLoader.load(kotlinx.coroutines.internal.MainDispatcherFactory.class).iterator();
    }
}
