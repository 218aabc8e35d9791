package app.createpack;

/**
 * Hilt injector of the dares page (app.createpack.CreateIxdaTixFragment); the fragment component implements it.
 */
public interface CreateIxdaTixFragmentInjector {
}
