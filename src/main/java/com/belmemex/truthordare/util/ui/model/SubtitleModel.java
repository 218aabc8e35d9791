/*
 * Binds a styled subtitle text row and can optionally override only its bottom padding from a
 * dimension resource.
 */
package com.belmemex.truthordare.util.ui.model;

import android.text.Spanned;
import android.view.View;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemSubtitleBinding;
import com.belmemex.truthordare.util.ViewBindingModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubtitleModel extends ViewBindingModel<ItemSubtitleBinding> {
    private final Spanned subtitle;
    /**
     * A dimension resource id, or null to leave the padding as it is.
     */
    private final Integer bottomPadding;

    public SubtitleModel(Spanned subtitle, Integer bottomPadding) {
        super(R.layout.item_subtitle);
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.subtitle = subtitle;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public void bind(ItemSubtitleBinding itemSubtitleBinding) {
        Intrinsics.checkNotNullParameter(itemSubtitleBinding, "<this>");
        itemSubtitleBinding.getRoot().setText(this.subtitle);
        Integer bottomPadding = this.bottomPadding;
        // When this is null, the view keeps whatever padding it already has.
        if (bottomPadding != null) {
            int paddingRes = bottomPadding.intValue();
            View root = itemSubtitleBinding.getRoot();

            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Converted from the resource to whole pixels; the left, top and right padding stay as
            // they were.
            int paddingBottom = itemSubtitleBinding.getRoot().getResources().getDimensionPixelSize(paddingRes);
            int paddingLeft = root.getPaddingLeft();
            int paddingTop = root.getPaddingTop();
            int paddingRight = root.getPaddingRight();
            root.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    public SubtitleModel(Spanned subtitle, Integer bottomPadding, int mask, DefaultConstructorMarker marker) {
        // Bit 2 forces bottomPadding to null; the subtitle is always passed through unchanged.
        this(subtitle, (mask & 2) != 0 ? null : bottomPadding);
    }
}
