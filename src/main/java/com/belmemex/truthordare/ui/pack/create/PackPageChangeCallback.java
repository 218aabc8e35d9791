package com.belmemex.truthordare.ui.pack.create;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.belmemex.truthordare.databinding.FragmentCreatePackBinding;
import com.belmemex.truthordare.ui.pack.create.CreatePackFragment;
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel;

import app.pack.create.CreatePackReducer;

/**
 * Page-change callback, by kind. Kind 2, the pack wizard: Previous shows after the first page and
 * Next before the last one; reaching the last page, the summary, checks the whole pack.
 */
public final class PackPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object captured;

    public PackPageChangeCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void onPageSelected(int position) {
        CreatePackFragment fragment = (CreatePackFragment) captured;
        FragmentCreatePackBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        int last = binding.viewPager.getAdapter() == null ? 0 : binding.viewPager.getAdapter().getItemCount() - 1;
        binding.buttonPrevious.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.buttonNext.setVisibility(position < last ? View.VISIBLE : View.INVISIBLE);
        if (position == last) {
            ((CreatePackViewModel) fragment.viewModel.getValue()).dispatch(CreatePackReducer.validate);
        }
    }
}
