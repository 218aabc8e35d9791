// Stand-in for androidx.fragment FragmentActivity (o = its fragment manager).
package androidx.fragment.app;

public class a0_2 {
    public p0_2 o;
}
