// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine's base (AbstractCoroutine) as the scope wrapper overrides it.
package app.coroutines.internal;

public abstract class DispatchedTask {
    public DispatchedTask(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
    }

    public abstract boolean isCancellable();

    public abstract void resumeWith(Object result);

    public abstract void resumeCancelled(Object result);
}
