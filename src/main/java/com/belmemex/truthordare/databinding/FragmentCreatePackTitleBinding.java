/*
 * Binds the pack-title form under a ScrollView root: a button for changing the image, the pack
 * ImageView, a TextInputLayout for the title and a subtitle TextView. inflate builds
 * R.layout.fragment_create_pack_title and delegates to bind. bind fetches the four views in order
 * and stops at the first absent one, so a returned binding has every field set.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belmemex.truthordare.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreatePackTitleBinding implements ViewBinding {
    private final ScrollView rootView;

    public final MaterialButton buttonChangeImage;

    public final ImageView imageViewPackImage;

    /**
     * Holds the TextInputLayout container, not an EditText, so typed text is read through the
     * container, for example with its getEditText().
     */
    public final TextInputLayout textFieldTitle;

    public final TextView textViewSubtitle;

    public static FragmentCreatePackTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreatePackTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_pack_title, parent, false);
        // addView is called only when attachToParent is true, and parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    private FragmentCreatePackTitleBinding(ScrollView rootView, MaterialButton buttonChangeImage,
            ImageView imageViewPackImage, TextInputLayout textFieldTitle, TextView textViewSubtitle) {
        this.rootView = rootView;
        this.buttonChangeImage = buttonChangeImage;
        this.imageViewPackImage = imageViewPackImage;
        this.textFieldTitle = textFieldTitle;
        this.textViewSubtitle = textViewSubtitle;
    }

    public static FragmentCreatePackTitleBinding bind(View view) {
        int id;
        // id is reassigned before each lookup. If text_field_title is the first missing view,
        // button_change_image and image_view_pack_image were found but the message names
        // text_field_title.
        missing_id: {
            id = R.id.button_change_image;
            MaterialButton buttonChangeImage = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_change_image);
            if (buttonChangeImage == null)  break missing_id;
            id = R.id.image_view_pack_image;
            ImageView imageViewPackImage = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_pack_image);
            if (imageViewPackImage == null)  break missing_id;
            id = R.id.text_field_title;
            TextInputLayout textFieldTitle = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_field_title);
            if (textFieldTitle == null)  break missing_id;
            id = R.id.text_view_subtitle;
            TextView textViewSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_subtitle);
            if (textViewSubtitle == null)  break missing_id;
            // The cast requires the layout root to be a ScrollView, or ClassCastException is
            // thrown.
            return new FragmentCreatePackTitleBinding((ScrollView) view, buttonChangeImage, imageViewPackImage, textFieldTitle, textViewSubtitle);
        }
        // Only a break reaches this point, so id always names a lookup that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
