package morecards;

/**
 * Injector of MoreCardsFragment (nothing to inject): the fragment component implements it.
 */
public interface MoreCardsInjector {
}
