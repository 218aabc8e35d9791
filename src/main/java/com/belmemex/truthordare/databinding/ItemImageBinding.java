/*
 * Wraps the item_image layout. inflate builds it and bind wraps its root, with getRoot as the only
 * way to reach the image.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmemex.truthordare.R;

/**
 * Binding for item_image, whose root is the ImageView itself, so binding needs no child lookups.
 */
public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ItemImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the view is added with addView.
     */
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // Without this check a null root would be cast and stored without error, and getRoot would
        // later return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root other than an ImageView throws ClassCastException here.
        return new ItemImageBinding((ImageView) rootView);
    }
}
