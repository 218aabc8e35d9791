// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key as runBlocking's inlined body uses it.
package app.coroutines.context;

public final class InterceptorKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
