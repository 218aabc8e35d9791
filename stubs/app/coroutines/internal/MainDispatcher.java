// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher.
package app.coroutines.internal;

public abstract class MainDispatcher {
}
