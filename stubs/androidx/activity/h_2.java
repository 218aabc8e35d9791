// Stand-in for a Play services helper that fails a pending result (unidentified).
package androidx.activity;

public final class h_2 {
    public static void r(Object pending) {
    }

    /** Kotlin's string template helper: the builder with both parts appended, as a String. */
    public static String m(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** kotlinx.coroutines FastServiceLoader.loadMainDispatcherFactory's iterator of MainDispatcherFactory services. */
    public static java.util.Iterator w() {
        return java.util.ServiceLoader.load(app.coroutines.MainDispatcherFactory.class).iterator();
    }
}
