/*
 * Binds a clickable card with a title and an image. The title comes from exactly one of a string
 * resource or a plain string, and the constructor enforces this. A click on the card reaches
 * onCardClick through dispatchClick and runs the stored callback.
 */
package com.belmemex.truthordare.util.ui.model;

import android.view.View;

import app.navigation.moreCards.ClickListener;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemUnlockedCardBinding;
import com.belmemex.truthordare.util.ViewBindingModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnlockedCardModel extends ViewBindingModel<ItemUnlockedCardBinding> {
    private final Integer titleRes;
    private final String title;
    private final int imageRes;
    private final Function0 onClick;

    public UnlockedCardModel(Integer titleRes, String title, int imageRes, Function0 onClick) {
        super(R.layout.item_unlocked_card);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.titleRes = titleRes;
        this.title = title;
        this.imageRes = imageRes;
        this.onClick = onClick;
        // Exactly one of titleRes and title must be given
        if (titleRes != null || title != null) {
            // Giving both makes each bracketed condition true, so this throws. With only title
            // "Party", the first condition is false and the constructor returns.
            if ((titleRes == null || title != null) && (title == null || titleRes != null)) {
                throw new IllegalArgumentException(("Both titleRes and title cannot be passed as they are for the same field " + titleRes + " and " + title).toString());
            } else {
                return;
            }
        }
        throw new IllegalArgumentException("Both titleRes and title cannot be null".toString());
    }

    public static void dispatchClick(UnlockedCardModel model, View view) {
        onCardClick(model, view);
    }

    @Override
    public void bind(ItemUnlockedCardBinding itemUnlockedCardBinding) {
        Intrinsics.checkNotNullParameter(itemUnlockedCardBinding, "<this>");
        Integer titleRes = this.titleRes;
        if (titleRes != null) {
            itemUnlockedCardBinding.textTitle.setText(titleRes.intValue());
        } else {
            String title = this.title;
            if (title != null) {
                itemUnlockedCardBinding.textTitle.setText(title);
            }
        }
        // Copied after the title is set, so the image's description matches the visible title.
        itemUnlockedCardBinding.image.setContentDescription(itemUnlockedCardBinding.textTitle.getText());
        itemUnlockedCardBinding.image.setImageResource(this.imageRes);
        itemUnlockedCardBinding.card.setOnClickListener(new ClickListener(9, this));
    }

    public UnlockedCardModel(Integer titleRes, String title, int imageRes, Function0 onClick, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces titleRes to null and bit 2 forces title to null; mask 3 leaves neither set,
        // so the constructor throws.
        this((mask & 1) != 0 ? null : titleRes, (mask & 2) != 0 ? null : title, imageRes, onClick);
    }

    private static final void onCardClick(UnlockedCardModel model, View view) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.onClick.invoke();
    }
}
