/*
 * Shows a static how-to-play screen with a toolbar and a new-game button. onCreateView inflates
 * the binding, applies window insets to the root and the toolbar, wires the two click listeners
 * and returns the root. The binding field is only non-null between onCreateView and onDestroyView.
 */
package com.belmemex.truthordare.ui.howtoplay;

import dev.chrisbanes.insetter.InsetterDslKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.belmemex.truthordare.databinding.FragmentHowToPlayBinding;
import com.google.android.material.appbar.MaterialToolbar;

import app.howtoplay.HowToPlayClickListener;
import app.navigation.InsetsApplier;

import kotlin.jvm.internal.Intrinsics;
public final class HowToPlayFragment extends Fragment {
    /**
     * Holds view references, so it is cleared in onDestroyView; reading it outside the view
     * lifecycle gives null.
     */
    public FragmentHowToPlayBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentHowToPlayBinding binding = FragmentHowToPlayBinding.inflate(inflater);
        // Stored before the listeners are wired, since the listeners are built from the fragment
        // and the code reads the binding back from the field.
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The root is padded for the navigation bar, the toolbar gets a margin for the status bar.
        InsetterDslKt.applyInsetter(root, InsetsApplier.ROOT_INSETS);
        MaterialToolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        InsetterDslKt.applyInsetter(toolbar, InsetsApplier.TOOLBAR_INSETS);
        FragmentHowToPlayBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        // Both listeners are the same class built with this fragment; the second argument tells
        // the toolbar's navigation click apart from the FAB click.
        current.toolbar.setNavigationOnClickListener(new HowToPlayClickListener(this, 0));
        current.fabNewGame.setOnClickListener(new HowToPlayClickListener(this, 1));
        FragmentHowToPlayBinding result = this.binding;
        Intrinsics.checkNotNull(result);
        FrameLayout resultRoot = result.getRoot();
        Intrinsics.checkNotNullExpressionValue(resultRoot, "getRoot(...)");
        return resultRoot;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the super call so that no view references outlive the destroyed view; a
        // later onCreateView inflates a new binding.
        binding = null;
        super.onDestroyView();
    }
}
