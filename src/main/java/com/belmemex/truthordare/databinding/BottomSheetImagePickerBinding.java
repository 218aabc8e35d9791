/*
 * View binding for the image picker bottom sheet: a LinearLayout root with one required Epoxy
 * recycler child.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.R;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetImagePickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EpoxyRecyclerView recycler;

    private BottomSheetImagePickerBinding(LinearLayout linearLayout, EpoxyRecyclerView epoxyRecyclerView) {
        this.rootView = linearLayout;
        this.recycler = epoxyRecyclerView;
    }

    public static BottomSheetImagePickerBinding bind(View view) {
        // The recycler is looked up by ID among the view's descendants. The root itself is only
        // cast, so a root that is not a LinearLayout fails with ClassCastException.
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
        if (epoxyRecyclerView != null) {
            return new BottomSheetImagePickerBinding((LinearLayout) view, epoxyRecyclerView);
        }
        // A missing recycler raises NullPointerException carrying the ID's resource name instead
        // of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler)));
    }

    public static BottomSheetImagePickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetImagePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, added to parent only on request, then passed to bind, so parent must
        // be non-null when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.bottom_sheet_image_picker, parent, false);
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
