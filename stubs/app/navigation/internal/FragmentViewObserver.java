// Stand-in for the androidx.navigation.fragment FragmentNavigator lifecycle observer of one back-stack entry.
package app.navigation.internal;

public class FragmentViewObserver {
    public final androidx.navigation.fragment.FragmentNavigator navigator;
    public final androidx.navigation.NavBackStackEntry entry;

    public FragmentViewObserver(androidx.navigation.fragment.FragmentNavigator navigator, androidx.navigation.NavBackStackEntry entry) {
        this.navigator = navigator;
        this.entry = entry;
    }
}
