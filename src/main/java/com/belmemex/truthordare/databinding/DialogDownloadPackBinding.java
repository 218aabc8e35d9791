/*
 * View binding for the pack download dialog: a LinearLayout root holding two buttons, a loading
 * container, an image and four text views, all of them required. bind resolves each child by ID in
 * a fixed order and stops at the first one that is missing, throwing an exception that names that
 * ID. inflate inflates the layout detached, optionally adds it to a parent, then calls bind.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belmemex.truthordare.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class DialogDownloadPackBinding implements ViewBinding {
    public final MaterialButton buttonAccept;
    public final MaterialButton buttonClose;
    public final LinearLayout containerLoading;
    public final ImageView imageViewMain;
    public final TextView textViewInfo;
    public final TextView textViewLoading;
    public final TextView textViewPackName;
    public final TextView textViewUnlockInfo;
    /**
     * Kept private and exposed only through getRoot; it is the inflated view itself, not a
     * looked-up child.
     */
    private final LinearLayout rootView;

    private DialogDownloadPackBinding(LinearLayout rootView, MaterialButton buttonAccept, MaterialButton buttonClose, LinearLayout containerLoading, ImageView imageViewMain, TextView textViewInfo, TextView textViewLoading, TextView textViewPackName, TextView textViewUnlockInfo) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.buttonClose = buttonClose;
        this.containerLoading = containerLoading;
        this.imageViewMain = imageViewMain;
        this.textViewInfo = textViewInfo;
        this.textViewLoading = textViewLoading;
        this.textViewPackName = textViewPackName;
        this.textViewUnlockInfo = textViewUnlockInfo;
    }

    public static DialogDownloadPackBinding bind(View view) {
        // missingId always names the view currently being looked up, so when a lookup returns null
        // the throw below reports exactly that ID. Example: if button_accept and button_close are
        // found but container_loading is absent, missingId holds container_loading when control
        // falls out of the nested ifs.
        int missingId = R.id.button_accept;
        MaterialButton buttonAccept = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_accept);
        if (buttonAccept != null) {
            missingId = R.id.button_close;
            MaterialButton buttonClose = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_close);
            if (buttonClose != null) {
                missingId = R.id.container_loading;
                LinearLayout containerLoading = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_loading);
                if (containerLoading != null) {
                    missingId = R.id.image_view_main;
                    ImageView imageViewMain = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_main);
                    if (imageViewMain != null) {
                        missingId = R.id.text_view_info;
                        TextView textViewInfo = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_info);
                        if (textViewInfo != null) {
                            missingId = R.id.text_view_loading;
                            TextView textViewLoading = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_loading);
                            if (textViewLoading != null) {
                                missingId = R.id.text_view_pack_name;
                                TextView textViewPackName = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_pack_name);
                                if (textViewPackName != null) {
                                    missingId = R.id.text_view_unlock_info;
                                    TextView textViewUnlockInfo = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_unlock_info);
                                    if (textViewUnlockInfo != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // view is cast, not looked up.
                                        return new DialogDownloadPackBinding((LinearLayout) view, buttonAccept, buttonClose, containerLoading, imageViewMain, textViewInfo, textViewLoading, textViewPackName, textViewUnlockInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and the message is built from the resource
        // name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static DialogDownloadPackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView would be called on
     * null.
     */
    public static DialogDownloadPackBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.dialog_download_pack, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
