/*
 * Binds one pack card of the selection lists. inflate creates item_card, and bind finds the card,
 * image, switch and title under its root, failing fast with the first missing id. The root is cast
 * to FrameLayout. Once bind returns, every public field is non-null, so callers can set the image,
 * title and switch state without null checks.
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
import androidx.viewbinding.ViewBindings;

import com.belmemex.truthordare.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding for item_card: a pack card with its image, title and selection switch.
 */
public final class ItemCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView image;

    /**
     * Typed as MaterialCheckBox, a CompoundButton, so checked-change listeners can be set on it.
     */
    @NonNull
    public final MaterialCheckBox switcher;

    @NonNull
    public final TextView textTitle;

    private ItemCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView image, @NonNull MaterialCheckBox switcher, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.switcher = switcher;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to resolve against.
     */
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout parameters even when attachToParent is false; attaching is done
     * afterwards with addView, so the root view rather than parent is returned.
     */
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so the first missing one is reported.
        int id;
        // Lookups run card, image, switcher, text_title; the first null ends the block, and the
        // throw below reports that id.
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

            id = R.id.switcher;
            MaterialCheckBox switcher = ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new ItemCardBinding((FrameLayout) rootView, card, image, switcher, textTitle);
        }
        // The full resource name of the failed id becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
