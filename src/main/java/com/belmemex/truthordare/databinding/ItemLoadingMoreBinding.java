/*
 * Wraps the loading-more progress row so it can be inflated and held like the other item bindings.
 * bind only null-checks the root and casts it to FrameLayout.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmemex.truthordare.R;

/**
 * Binding for item_loading_more: a progress row without views to bind.
 */
public final class ItemLoadingMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemLoadingMoreBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have nothing to resolve against.
     */
    @NonNull
    public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_loading_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingMoreBinding bind(@NonNull View rootView) {
        // Without this check a null root would be stored and later returned by getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if item_loading_more's root is not a FrameLayout.
        return new ItemLoadingMoreBinding((FrameLayout) rootView);
    }
}
