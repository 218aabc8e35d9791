/*
 * Binds the item_profile layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up the image, the subtitle and the title by id. If a view is missing, bind
 * throws a NullPointerException naming the first id it could not find. The private constructor
 * stores the root and the three views, which callers read through getRoot() and the public fields.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmemex.truthordare.R;

/**
 * Binding for item_profile: one saved game with its avatar, title and creation date.
 */
public final class ItemProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    private ItemProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.image = image;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent provide layout params while bind still gets the
        // layout's own root; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so the first missing one is reported.
        int id;
        // Lookups run in the order image, subtitle, title, and a null result breaks to the error
        // path at once. For example, with image present and text_view_subtitle missing, id holds
        // R.id.text_view_subtitle and the title is never searched for.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text_view_subtitle;
            TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
            return new ItemProfileBinding((LinearLayout) rootView, image, textViewSubtitle, textViewTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
