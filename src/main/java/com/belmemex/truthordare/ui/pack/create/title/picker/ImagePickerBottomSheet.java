/*
 * Shows a bottom sheet with a grid of pack icons to pick from. The view is inflated into a binding
 * that lives only between onCreateView and onDestroyView. The Epoxy controller is created lazily
 * once per fragment and is reused when the view is recreated. The grid's column count comes from
 * the root's measured width, so grid setup either runs at once or is handed to a layout-change
 * listener when the root has not been laid out yet.
 */
package com.belmemex.truthordare.ui.pack.create.title.picker;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.BottomSheetImagePickerBinding;

import app.pack.user.PackIcons;

import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

import lambdas.LambdaProvider;

import layout.LayoutChangeListener;

import androidx.core.view.ViewCompat;

public final class ImagePickerBottomSheet extends BottomSheetDialogFragment {
    public BottomSheetImagePickerBinding binding;
    /**
     * Created on first getValue and then kept for the fragment's lifetime, so the same controller
     * instance is both set on the recycler and fed the icon map.
     */
    public final Lazy controllerLazy = LazyKt.lazy(new LambdaProvider(8, this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = BottomSheetImagePickerBinding.inflate(inflater);
        BottomSheetImagePickerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Set up the grid right away when the view is already laid out, otherwise wait for the first layout
        if (!ViewCompat.isLaidOut(root) || root.isLayoutRequested()) {
            root.addOnLayoutChangeListener(new LayoutChangeListener(binding, this));
        } else {
            int width = root.getWidth();
            // Columns are the number of whole item widths that fit the root: for example, 1080 px
            // wide with a 270 px item size gives 4 columns. The width must be at least one item
            // size, since GridLayoutManager rejects a span count of 0.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.recycler.getContext(), width / getResources().getDimensionPixelSize(R.dimen.create_pack_list_image_size));
            binding.recycler.setLayoutManager(gridLayoutManager);
            binding.recycler.setController((ImagePickerController) this.controllerLazy.getValue());
            ((ImagePickerController) this.controllerLazy.getValue()).setImages(PackIcons.categoryIcons);
        }
        BottomSheetImagePickerBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        LinearLayout rootView = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the view is torn down so the fragment does not hold the destroyed view
        // hierarchy; any later binding access hits the null checks.
        this.binding = null;
        super.onDestroyView();
    }
}
