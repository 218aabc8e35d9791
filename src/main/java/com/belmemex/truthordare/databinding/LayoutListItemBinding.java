/*
 * Binds the layout_list_item layout: a FrameLayout root with three TextViews for an error, a
 * header and an info line, exposed as final fields. inflate produces the view tree and hands its
 * root to bind. bind checks the children in the order error, header, info and stops at the first
 * one absent. The binding is built only when all three are found; otherwise a NullPointerException
 * carries the missing view's resource name.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmemex.truthordare.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textViewError;

    @NonNull
    public final TextView textViewHeader;

    @NonNull
    public final TextView textViewInfo;

    @NonNull
    public static LayoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to inflate as false so the returned view is always the
        // FrameLayout root and not the parent. The parent, when given, still supplies layout
        // params.
        View root = inflater.inflate(R.layout.layout_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewError,
            @NonNull TextView textViewHeader, @NonNull TextView textViewInfo) {
        this.rootView = rootView;
        this.textViewError = textViewError;
        this.textViewHeader = textViewHeader;
        this.textViewInfo = textViewInfo;
    }

    @NonNull
    public static LayoutListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each break leaves this block with id set to the view that failed. Only the first missing
        // child is reported, even if later ones are absent too.
        missingId: {
            id = R.id.text_view_error;
            TextView textViewError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewError == null) {
                break missingId;
            }

            id = R.id.text_view_header;
            TextView textViewHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewHeader == null) {
                break missingId;
            }

            id = R.id.text_view_info;
            TextView textViewInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewInfo == null) {
                break missingId;
            }

            // All three children were found here. The cast throws a ClassCastException if the
            // layout root is another type.
            return new LayoutListItemBinding((FrameLayout) rootView, textViewError, textViewHeader,
                    textViewInfo);
        }
        // getResourceName gives the full name, such as
        // "com.belmemex.truthordare:id/text_view_info", for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
