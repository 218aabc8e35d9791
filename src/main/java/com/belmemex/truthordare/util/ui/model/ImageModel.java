/*
 * Binds a single clickable image cell. A click on the root reaches onRootClick through handleClick
 * and runs the stored callback.
 */
package com.belmemex.truthordare.util.ui.model;

import android.view.View;

import app.navigation.moreCards.ClickListener;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemImageBinding;
import com.belmemex.truthordare.util.ViewBindingModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ImageModel extends ViewBindingModel<ItemImageBinding> {
    private final int imageRes;
    private final Function0 onClick;

    public ImageModel(int imageRes, Function0 onClick) {
        super(R.layout.item_image);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.imageRes = imageRes;
        this.onClick = onClick;
    }

    public static void handleClick(ImageModel model, View view) {
        onRootClick(model, view);
    }

    @Override
    public void bind(ItemImageBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // The binding root is the image view itself, so the resource and the click listener go
        // straight onto it.
        binding.getRoot().setImageResource(this.imageRes);
        binding.getRoot().setOnClickListener(new ClickListener(6, this));
    }

    private static final void onRootClick(ImageModel model, View view) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.onClick.invoke();
    }
}
