package app.cards.standard;

/**
 * Marker the fragment component implements so that CardsFragment2 can be injected.
 */
public interface CardsFragment2_GeneratedInjector {
}
