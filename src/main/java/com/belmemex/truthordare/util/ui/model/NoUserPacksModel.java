/*
 * Binds a full-width empty-state row with a title from a string resource and a create-pack button.
 * A click on the button runs the stored callback through dispatchClick and onCreatePackClick.
 */
package com.belmemex.truthordare.util.ui.model;

import android.view.View;

import app.navigation.moreCards.ClickListener;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemNoUserPacksBinding;
import com.belmemex.truthordare.util.ViewBindingModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NoUserPacksModel extends ViewBindingModel<ItemNoUserPacksBinding> {
    /**
     * A string resource id, passed to setText as a resource rather than as text.
     */
    private final int titleRes;
    private final Function0 onClick;

    public NoUserPacksModel(int titleRes, Function0 onClick) {
        super(R.layout.item_no_user_packs);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.titleRes = titleRes;
        this.onClick = onClick;
    }

    public static void dispatchClick(NoUserPacksModel model, View view) {
        onCreatePackClick(model, view);
    }

    @Override
    public void bind(ItemNoUserPacksBinding itemNoUserPacksBinding) {
        Intrinsics.checkNotNullParameter(itemNoUserPacksBinding, "<this>");
        itemNoUserPacksBinding.textViewTitle.setText(this.titleRes);
        itemNoUserPacksBinding.buttonCreatePack.setOnClickListener(new ClickListener(7, this));
    }

    private static final void onCreatePackClick(NoUserPacksModel model, View view) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.onClick.invoke();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column so the message is never squeezed into a single grid cell.
        return totalSpanCount;
    }
}
