/*
 * Binds the item_no_user_packs layout to typed fields. inflate creates the view tree and passes
 * its root to bind, which looks up the create-pack button and the title text by id. If a view
 * cannot be found, bind throws a NullPointerException naming the first missing id. Callers reach
 * the row through getRoot() and the two public fields, which the private constructor sets once.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmemex.truthordare.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_no_user_packs: a message row with a button that opens the pack creator.
 */
public final class ItemNoUserPacksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonCreatePack;

    @NonNull
    public final TextView textViewTitle;

    private ItemNoUserPacksBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonCreatePack, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonCreatePack = buttonCreatePack;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoUserPacksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoUserPacksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply the root's layout params;
        // attaching is done separately, so bind always gets the layout's own root. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_no_user_packs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoUserPacksBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so the first missing one is reported.
        int id;
        // A missing view breaks out of this block to the error path below; the method returns only
        // when both lookups succeed. For example, if the button is found but text_view_title is
        // not, id is left at R.id.text_view_title and the exception names that resource.
        missingId: {
            id = R.id.button_create_pack;
            MaterialButton buttonCreatePack = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreatePack == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new ItemNoUserPacksBinding((LinearLayout) rootView, buttonCreatePack, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
