// Stand-in for androidx.fragment FragmentManager as its own code sees it (its parent fragment, host,
// lifecycle callbacks dispatcher, launched requests and fragment store).
package androidx.fragment.app;

public class FragmentManagerInternals {
    public FragmentInternals parent;
    public HostCallbacks host;
    public app.ui.support.TaggedHolder lifecycleCallbacks;
    public java.util.ArrayDeque launchedFragments = new java.util.ArrayDeque();
    public app.store.FragmentStore fragmentStore;

    public void execPendingActions() {
    }

    public void dispatchPrepareOptionsMenu() {
    }

    /** The fragment host (FragmentHostCallback) and its context. */
    public static class HostCallbacks {
        public android.content.Context context;
    }
}
