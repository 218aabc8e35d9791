// Stand-in for kotlinx.coroutines DebugStringsKt (hexAddress).
package app.coroutines.internal;

public final class ObjectNames {
    public static String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
