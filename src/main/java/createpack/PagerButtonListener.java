/*
 * Moves the create-pack pager by one page per click: kind 0 goes back and any other kind goes
 * forward, relative to the page shown when the button is pressed.
 */
package createpack;

import android.view.View;

import com.belmemex.truthordare.databinding.FragmentCreatePackBinding;
import com.belmemex.truthordare.ui.pack.create.CreatePackFragment;

/**
 * The wizard's Previous (kind 0) and Next (kind 1) buttons: one page back or forward.
 */
public final class PagerButtonListener implements View.OnClickListener {
    public final FragmentCreatePackBinding binding;
    public final CreatePackFragment fragment;
    public final int kind;

    public PagerButtonListener(FragmentCreatePackBinding binding, CreatePackFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int current = binding.viewPager.getCurrentItem();
        // ViewPager2 clamps the requested item to its adapter's range, so Previous on the first
        // page or Next on the last one leaves the page unchanged.
        binding.viewPager.setCurrentItem(kind == 0 ? current - 1 : current + 1);
    }
}
