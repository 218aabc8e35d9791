// Stand-in for the MenuProvider a FragmentManager registers with its host (and that manager).
package androidx.fragment.app;

public final class FragmentMenuProvider {
    public FragmentManagerInternals fragmentManager;
}
