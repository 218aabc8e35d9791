package ixdatix;

/**
 * Hilt injector of the truths page (ixdatix.CreateIxdaTixFragment); the fragment component implements it.
 */
public interface CreateIxdaTixFragmentInjector {
}
