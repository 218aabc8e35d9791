package tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belmemex.truthordare.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab set-up of the paged screens, by kind. Kind 1, the create-pack wizard: the tabs carry no text
 * and only mark the pages. Kinds 2 (choose packs) and 3 (more cards): the standard packs and the
 * user packs.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private static final int[] PACK_TITLES = {R.string.standard_packs, R.string.user_packs};

    public final int kind;
    public final Fragment fragment;

    public TabConfigurator(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public TabConfigurator(int kind) {
        this(kind, null);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (kind != 1) {
            tab.setText(PACK_TITLES[position]);
        }
    }
}
