// Stand-in for androidx.fragment FragmentStore.
package app.store;

public class FragmentStore {
    public androidx.fragment.app.y_2 findByWho(String who) {
        return null;
    }

    public Object findActive(String who) {
        return null;
    }
}
