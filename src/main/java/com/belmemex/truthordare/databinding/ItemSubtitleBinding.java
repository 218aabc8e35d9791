/*
 * Wraps the item_subtitle layout, whose root view is itself the TextView. inflate builds the view,
 * and bind casts it into the binding without searching for any children.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmemex.truthordare.R;

/**
 * Binding for item_subtitle, whose root is the TextView itself, so binding needs no child lookups.
 */
public final class ItemSubtitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemSubtitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, and parent only provides its layout params; if
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubtitleBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail with a NullPointerException labelled rootView
        // instead of creating a binding with no view. A non-null root that is not a TextView fails
        // on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemSubtitleBinding((TextView) rootView);
    }
}
