// Stand-in for kotlinx.coroutines.internal.MainDispatcherFactory.
package app.coroutines;

public interface MainDispatcherFactory {
    int priority();

    app.coroutines.internal.MainDispatcher createDispatcher(java.util.List allFactories);

    String hintOnError();
}
