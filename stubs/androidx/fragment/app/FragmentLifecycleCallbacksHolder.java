// Stand-in for androidx.fragment FragmentLifecycleCallbacksHolder (private there): the callback and
// whether it is registered recursively.
package androidx.fragment.app;

public final class FragmentLifecycleCallbacksHolder {
    public androidx.activity.result.d_2 callback;
    public boolean recursive;
}
