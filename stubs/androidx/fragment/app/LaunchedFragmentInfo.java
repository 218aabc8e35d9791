// Stand-in for androidx.fragment FragmentManager.LaunchedFragmentInfo (the fragment's who and its request code).
package androidx.fragment.app;

public final class LaunchedFragmentInfo {
    public String who;
    public int requestCode;
}
