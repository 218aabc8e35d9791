// Stand-in for androidx.viewpager2 FragmentStateAdapter (adding a fragment view to its container).
package androidx.viewpager2.adapter;

public class e_2 {
    public static void p(android.view.View view, android.widget.FrameLayout container) {
    }
}
