// Stand-in for androidx.viewpager2 FragmentStateAdapter (adding a fragment view to its container;
// addViewToContainer is package-private there).
package androidx.viewpager2.adapter;

public class FragmentStateAdapterBase {
    public static void addViewToContainer(android.view.View view, android.widget.FrameLayout container) {
    }
}
