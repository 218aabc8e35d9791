/*
 * Binds the pack summary screen under a ScrollView root: a publish MaterialButton, a loading
 * LinearLayout, a pack ImageView, and three included rows for title, truths and dares wrapped in
 * LayoutListItemBinding objects. bind finds each view by ID in a fixed order. For each row it
 * first finds the included root view, then passes it to LayoutListItemBinding.bind, so callers
 * reach a row's inner views through the nested binding. A missing ID stops the process with a
 * NullPointerException that names it.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.belmemex.truthordare.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreatePackSummaryBinding implements ViewBinding {
    private final ScrollView rootView;

    public final MaterialButton buttonPublish;

    public final LinearLayout containerLoading;

    public final ImageView imageViewPack;

    /**
     * Nested binding for the included row with ID list_item_dares; listItemTitle and
     * listItemTruths follow the same pattern.
     */
    public final LayoutListItemBinding listItemDares;

    public final LayoutListItemBinding listItemTitle;

    public final LayoutListItemBinding listItemTruths;

    public static FragmentCreatePackSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreatePackSummaryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_pack_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    private FragmentCreatePackSummaryBinding(ScrollView rootView, MaterialButton buttonPublish,
            LinearLayout containerLoading, ImageView imageViewPack, LayoutListItemBinding listItemDares,
            LayoutListItemBinding listItemTitle, LayoutListItemBinding listItemTruths) {
        this.rootView = rootView;
        this.buttonPublish = buttonPublish;
        this.containerLoading = containerLoading;
        this.imageViewPack = imageViewPack;
        this.listItemDares = listItemDares;
        this.listItemTitle = listItemTitle;
        this.listItemTruths = listItemTruths;
    }

    public static FragmentCreatePackSummaryBinding bind(View view) {
        int id;
        // IDs are tried in alphabetical order of their names. With both image_view_pack and
        // list_item_title missing, the message names image_view_pack and the rows are never looked
        // up.
        missing_id: {
            id = R.id.button_publish;
            MaterialButton buttonPublish = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_publish);
            if (buttonPublish == null)  break missing_id;
            id = R.id.container_loading;
            LinearLayout containerLoading = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_loading);
            if (containerLoading == null)  break missing_id;
            id = R.id.image_view_pack;
            ImageView imageViewPack = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_pack);
            if (imageViewPack == null)  break missing_id;
            id = R.id.list_item_dares;
            // The row is fetched as a plain View because only its root is needed here; its inner
            // views are resolved by the nested bind call that follows.
            View listItemDares = ViewBindings.findChildViewById(view, R.id.list_item_dares);
            if (listItemDares == null)  break missing_id;
            // The nested bind runs at once, before the next ID is tried, so if it throws,
            // list_item_title and list_item_truths are never checked.
            LayoutListItemBinding binding_listItemDares = LayoutListItemBinding.bind(listItemDares);
            id = R.id.list_item_title;
            View listItemTitle = ViewBindings.findChildViewById(view, R.id.list_item_title);
            if (listItemTitle == null)  break missing_id;
            LayoutListItemBinding binding_listItemTitle = LayoutListItemBinding.bind(listItemTitle);
            id = R.id.list_item_truths;
            View listItemTruths = ViewBindings.findChildViewById(view, R.id.list_item_truths);
            if (listItemTruths == null)  break missing_id;
            LayoutListItemBinding binding_listItemTruths = LayoutListItemBinding.bind(listItemTruths);
            // Reached only when all six lookups and the three nested binds completed. The cast
            // requires the layout root to be a ScrollView.
            return new FragmentCreatePackSummaryBinding((ScrollView) view, buttonPublish, containerLoading, imageViewPack, binding_listItemDares, binding_listItemTitle, binding_listItemTruths);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
