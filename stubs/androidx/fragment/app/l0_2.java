// Stand-in for androidx.fragment FragmentManager.LaunchedFragmentInfo (i = who, j = request code).
package androidx.fragment.app;

public final class l0_2 {
    public String i;
    public int j;
}
