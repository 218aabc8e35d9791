// Stand-in for androidx.fragment FragmentManager as its own code sees it (w = parent, u = host, m = lifecycle callbacks, D = launched requests, c = fragment store).
package androidx.fragment.app;

public class p0_2 {
    public y_2 w;
    public HostCallbacks u;
    public app.ui.support.TaggedHolder m;
    public java.util.ArrayDeque D = new java.util.ArrayDeque();
    public app.store.FragmentStore c;

    public void N() {
    }

    public void s() {
    }

    /** The fragment host (FragmentHostCallback): m is its context. */
    public static class HostCallbacks {
        public android.content.Context m;
    }
}
