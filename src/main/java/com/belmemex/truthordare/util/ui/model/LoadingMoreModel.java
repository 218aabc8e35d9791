/*
 * A full-width row shown while more items load; bind sets nothing because the layout is static.
 */
package com.belmemex.truthordare.util.ui.model;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemLoadingMoreBinding;
import com.belmemex.truthordare.util.ViewBindingModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingMoreModel extends ViewBindingModel<ItemLoadingMoreBinding> {
    public LoadingMoreModel() {
        super(R.layout.item_loading_more);
    }

    @Override
    public void bind(ItemLoadingMoreBinding itemLoadingMoreBinding) {
        Intrinsics.checkNotNullParameter(itemLoadingMoreBinding, "<this>");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the row fill a whole grid line, whatever the column
        // count.
        return totalSpanCount;
    }
}
