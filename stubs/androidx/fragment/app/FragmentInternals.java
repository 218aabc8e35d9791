// Stand-in for androidx.fragment Fragment as its own code sees it (parentManager() = its parent fragment manager).
package androidx.fragment.app;

public class FragmentInternals extends androidx.fragment.app.Fragment {
    public FragmentManagerInternals parentManager() {
        return null;
    }
}
