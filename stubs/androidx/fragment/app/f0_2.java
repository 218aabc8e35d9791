// Stand-in for androidx.fragment FragmentLifecycleCallbacksHolder (a = the callback, b = recursive).
package androidx.fragment.app;

public final class f0_2 {
    public holders.TripleHolder a;
    public boolean b;
}
