// Stand-in for the androidx.navigation.fragment FragmentNavigator lifecycle observer of one back-stack entry.
package e1;

public class j_2 {
    public final m_2 navigator;
    public final androidx.navigation.NavBackStackEntry entry;

    public j_2(m_2 navigator, androidx.navigation.NavBackStackEntry entry) {
        this.navigator = navigator;
        this.entry = entry;
    }
}
