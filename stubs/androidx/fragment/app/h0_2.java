// Stand-in for a FragmentManager menu-provider entry (a = its manager).
package androidx.fragment.app;

public final class h0_2 {
    public p0_2 a;
}
