package app.cards.standard;

/**
 * Marker the fragment component implements so that StandardCardsFragment can be injected.
 */
public interface StandardCardsFragmentInjector {
}
