// Stand-in for kotlinx.coroutines AbstractCoroutine as ScopeCoroutine overrides it.
package app.coroutines.internal;

public abstract class AbstractCoroutineInternals {
    public AbstractCoroutineInternals(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
    }

    public abstract boolean isScopedCoroutine();

    public abstract void afterCompletion(Object state);

    public abstract void afterResume(Object state);
}
