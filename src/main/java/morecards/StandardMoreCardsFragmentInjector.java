package morecards;

/**
 * Injector of StandardMoreCardsFragment (it reads the rewarded-ad manager from the component):
 * the fragment component implements it.
 */
public interface StandardMoreCardsFragmentInjector {
}
