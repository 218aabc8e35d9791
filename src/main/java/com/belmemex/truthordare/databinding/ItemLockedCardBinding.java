/*
 * Gives typed access to a locked pack card. inflate builds item_locked_card, and bind finds the
 * card, both images and both texts under the root. It returns a binding with all five non-null or
 * throws with the first id it could not find. It reuses the ids card, image and text_title that
 * item_card also binds, and adds image_unlock and text_unlock.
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

/**
 * Binding for item_locked_card: a locked pack card with its image and title, plus the icon
 * and label that tell how to unlock it.
 */
public final class ItemLockedCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageUnlock;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textUnlock;

    /**
     * Private, so every instance has passed bind's lookups.
     */
    private ItemLockedCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView image, @NonNull ImageView imageUnlock, @NonNull TextView textTitle, @NonNull TextView textUnlock) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.imageUnlock = imageUnlock;
        this.textTitle = textTitle;
        this.textUnlock = textUnlock;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLockedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and then added to parent by addView, so the binding's root
     * is the card view; parent must not be null when attachToParent is true.
     */
    @NonNull
    public static ItemLockedCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_locked_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLockedCardBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so the first missing one is reported.
        int id;
        // Order is card, image, image_unlock, text_title, text_unlock; if image_unlock and
        // text_unlock were both missing, the exception names image_unlock.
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

            id = R.id.image_unlock;
            ImageView imageUnlock = ViewBindings.findChildViewById(rootView, id);
            if (imageUnlock == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_unlock;
            TextView textUnlock = ViewBindings.findChildViewById(rootView, id);
            if (textUnlock == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException.
            return new ItemLockedCardBinding((FrameLayout) rootView, card, image, imageUnlock, textTitle, textUnlock);
        }
        // Resolves the id kept from the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
