package app.navigation;

/** Injects ChooseProfileFragment (it has no injected fields; the fragment component implements this). */
public interface ChooseProfileFragmentInjector {
}
