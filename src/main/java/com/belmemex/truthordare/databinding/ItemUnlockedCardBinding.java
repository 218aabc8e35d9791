/*
 * Binds the item_unlocked_card layout: a FrameLayout root holding a MaterialCardView, an ImageView
 * and a TextView, each exposed as a final field. inflate builds the view tree and passes its root
 * to bind. bind looks up each child by ID and builds the binding only when all three exist. A
 * missing child ends in a NullPointerException naming that ID, so callers get either a complete
 * binding or an error.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmemex.truthordare.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemUnlockedCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public static ItemUnlockedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnlockedCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is always the layout's FrameLayout and not the parent.
        // Attaching is done separately when asked, and a given parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_unlocked_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemUnlockedCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
            @NonNull ImageView image, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ItemUnlockedCardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The labeled block is left with break on the first lookup that returns null. id then
        // still holds the ID that was not found, and control falls through to the throw below.
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast throws a ClassCastException if
            // the layout root is not a FrameLayout.
            return new ItemUnlockedCardBinding((FrameLayout) rootView, card, image, textTitle);
        }
        // getResourceName gives the full name, such as "com.belmemex.truthordare:id/image", so
        // the error names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
