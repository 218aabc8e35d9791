package app.usercards;

/**
 * Marker the fragment component implements so that UserCardsFragment can be injected.
 */
public interface UserCardsFragmentInjector {
}
