package com.belmemex.truthordare.util.ui.model.locked;

import android.view.View;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemLockedCardBinding;
import com.belmemex.truthordare.util.ViewBindingModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unlock.UnlockInfo;

/**
 * Card of a pack that is not available yet: title, image and how to unlock it. A tap on the card
 * hands the card's view to onClick.
 */
public final class LockedCardModel extends ViewBindingModel<ItemLockedCardBinding> {
    private final Integer titleRes;
    private final String title;
    private final int imageRes;
    private final UnlockInfo unlockInfo;
    private final Function1<? super View, ?> onClick;

    public LockedCardModel(Integer titleRes, String title, int imageRes, UnlockInfo unlockInfo, Function1<? super View, ?> onClick) {
        super(R.layout.item_locked_card);
        Intrinsics.checkNotNullParameter(unlockInfo, "unlockInfo");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.titleRes = titleRes;
        this.title = title;
        this.imageRes = imageRes;
        this.unlockInfo = unlockInfo;
        this.onClick = onClick;
        // Exactly one of titleRes and title must be given, as for the other cards.
        if (titleRes == null && title == null) {
            throw new IllegalArgumentException("Both titleRes and title cannot be null");
        }
        if (titleRes != null && title != null) {
            throw new IllegalArgumentException("Both titleRes and title cannot be passed as they are for the same field " + titleRes + " and " + title);
        }
    }

    /** Bit 1 drops titleRes and bit 2 drops title, as in the other card models. */
    public LockedCardModel(Integer titleRes, String title, int imageRes, UnlockInfo unlockInfo, Function1<? super View, ?> onClick, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : titleRes, (mask & 2) != 0 ? null : title, imageRes, unlockInfo, onClick);
    }

    @Override
    public void bind(ItemLockedCardBinding binding) {
        if (titleRes != null) {
            binding.textTitle.setText(titleRes);
        } else {
            binding.textTitle.setText(title);
        }
        binding.image.setContentDescription(binding.textTitle.getText());
        binding.image.setImageResource(imageRes);
        binding.imageUnlock.setImageResource(unlockInfo.iconRes);
        binding.textUnlock.setText(unlockInfo.textRes);
        binding.card.setOnClickListener(onClick::invoke);
    }
}
