// Stand-in for androidx.fragment FragmentStore.
package app.store;

public class FragmentStore {
    /**
     * Always null here, unlike FragmentStore.
     */
    public androidx.fragment.app.FragmentInternals findByWho(String who) {
        return null;
    }

    public Object findActive(String who) {
        return null;
    }
}
