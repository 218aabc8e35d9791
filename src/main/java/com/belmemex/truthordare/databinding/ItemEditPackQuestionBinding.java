/*
 * Wraps one question row of the pack editor whose whole layout is a TextInputLayout, so bind only
 * checks the view for null and casts it, with no child lookups.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmemex.truthordare.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for item_edit_pack_question, whose root is the TextInputLayout itself; its edit text
 * is reached through getEditText().
 */
public final class ItemEditPackQuestionBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;

    private ItemEditPackQuestionBinding(@NonNull TextInputLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditPackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the view is added with addView.
     */
    @NonNull
    public static ItemEditPackQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edit_pack_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditPackQuestionBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and be stored, leaving getRoot to
        // return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the inflated root is not a TextInputLayout.
        return new ItemEditPackQuestionBinding((TextInputLayout) rootView);
    }
}
