// Stand-in for kotlinx.coroutines.internal.SystemPropsKt (value = its static state, read to initialize it first).
package app.coroutines;

public final class SystemProps {
    public static int value;
}
