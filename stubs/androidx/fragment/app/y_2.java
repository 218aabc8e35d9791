// Stand-in for androidx.fragment Fragment as its own code sees it (l() = parent manager, y = onActivityResult).
package androidx.fragment.app;

public class y_2 extends androidx.fragment.app.Fragment {
    public p0_2 l() {
        return null;
    }

    public void y(int requestCode, int resultCode, android.content.Intent data) {
    }
}
