package createpack;

/**
 * Hilt injector of CreatePackFragment (com.belmemex.truthordare.ui.pack.create); the fragment component implements it.
 */
public interface CreatePackFragmentInjector {
}
