/*
 * Binds a plain string into a heading row whose root is the text view. The row spans the whole
 * grid width.
 */
package com.belmemex.truthordare.util.ui.model;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemTitleBinding;
import com.belmemex.truthordare.util.ViewBindingModel;

import kotlin.jvm.internal.Intrinsics;

public final class TitleModel extends ViewBindingModel<ItemTitleBinding> {
    private final String title;

    public TitleModel(String title) {
        super(R.layout.item_title);
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public void bind(ItemTitleBinding itemTitleBinding) {
        Intrinsics.checkNotNullParameter(itemTitleBinding, "<this>");
        itemTitleBinding.getRoot().setText(this.title);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full span, so the heading always takes a line of its own.
        return totalSpanCount;
    }
}
