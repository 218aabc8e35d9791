// Stand-in for dagger.internal.Factory<Context> as ApplicationContextModule_ProvideContextFactory implements it.
package app.binder;

public interface ValueProvider {
    Object getContext();
}
