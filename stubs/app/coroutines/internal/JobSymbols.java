// Stand-in for kotlinx.coroutines JobSupportKt's private state symbols.
package app.coroutines.internal;

public final class JobSymbols {
    public static final Object COMPLETING_ALREADY = new Object();
    public static final Object COMPLETING_WAITING_CHILDREN = new Object();
    public static final Object COMPLETING_RETRY = new Object();
}
