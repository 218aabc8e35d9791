package app.menu;

/** Injects MenuFragment (it has no injected fields; the fragment component implements this). */
public interface MenuFragmentInjector {
}
