package app.createpack.title;

/**
 * Hilt injector of the title page (CreatePackTitleFragment); the fragment component implements it.
 */
public interface CreatePackTitleFragmentInjector {
}
