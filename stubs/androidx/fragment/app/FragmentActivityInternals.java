// Stand-in for androidx.fragment FragmentActivity as its own code sees it (its fragment manager).
package androidx.fragment.app;

public class FragmentActivityInternals {
    public FragmentManagerInternals fragmentManager;
}
