package cards;

/**
 * Marker the fragment component implements so that CardsFragment can be injected.
 */
public interface CardsFragmentGeneratedInjector {
}
