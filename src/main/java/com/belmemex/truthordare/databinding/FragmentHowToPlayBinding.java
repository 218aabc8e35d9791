/*
 * Binds the how-to-play screen's ExtendedFloatingActionButton and MaterialToolbar under a
 * FrameLayout root built from R.layout.fragment_how_to_play. inflate delegates to bind, and bind
 * builds a binding only if both views are found.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belmemex.truthordare.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHowToPlayBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ExtendedFloatingActionButton fabNewGame;

    public final MaterialToolbar toolbar;

    public static FragmentHowToPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHowToPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached, and addView runs only when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_how_to_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FragmentHowToPlayBinding(FrameLayout rootView, ExtendedFloatingActionButton fabNewGame,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fabNewGame = fabNewGame;
        this.toolbar = toolbar;
    }

    public static FragmentHowToPlayBinding bind(View view) {
        int id;
        missing_id: {
            id = R.id.fab_new_game;
            // The type comes from generic inference on findChildViewById, but the assignment still
            // checks it and throws ClassCastException if fab_new_game is another widget type.
            ExtendedFloatingActionButton fabNewGame = ViewBindings.findChildViewById(view, R.id.fab_new_game);
            if (fabNewGame == null)  break missing_id;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null)  break missing_id;
            // Reached only when both lookups succeeded; the root must be a FrameLayout.
            return new FragmentHowToPlayBinding((FrameLayout) view, fabNewGame, toolbar);
        }
        // If only toolbar is missing, id was set to R.id.toolbar just before its lookup, so the
        // message ends with its package:id/toolbar name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
