// Stand-in for androidx.fragment FragmentLifecycleCallbacksHolder (private there): the callback and
// whether it is registered recursively.
package androidx.fragment.app;

public final class FragmentLifecycleCallbacksHolder {
    public holders.TripleHolder callback;
    public boolean recursive;
}
