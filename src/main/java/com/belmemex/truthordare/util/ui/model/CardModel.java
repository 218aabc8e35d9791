package com.belmemex.truthordare.util.ui.model;

import android.view.View;
import android.widget.CompoundButton;

import checkchange.CheckChangeListener;

import app.navigation.moreCards.ClickListener;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemCardBinding;
import com.belmemex.truthordare.util.ViewBindingModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.coroutine.SwitchLambda;

/**
 * Card row with a title, an image and a switch. Clicking the card toggles the switch.
 */
public final class CardModel extends ViewBindingModel<ItemCardBinding> {
    private final Integer titleRes;
    private final String title;
    private final int imageRes;
    private final boolean isChecked;
    public final Function1 onSwitch;
    /**
     * Set on bind and cleared on unbind, so the switch listener reports only while this model is
     * bound.
     */
    private Function1 onCheckListener;

    public CardModel(Integer titleRes, String title, int imageRes, boolean isChecked, Function1 onSwitch) {
        super(R.layout.item_card);
        Intrinsics.checkNotNullParameter(onSwitch, "onSwitch");
        this.titleRes = titleRes;
        this.title = title;
        this.imageRes = imageRes;
        this.isChecked = isChecked;
        this.onSwitch = onSwitch;
        // Exactly one of titleRes and title must be given
        if (titleRes != null || title != null) {
            // When at least one title is given, this holds only if both are. titleRes 1 with title
            // "a" throws, and titleRes 1 alone returns.
            if ((titleRes == null || title != null) && (title == null || titleRes != null)) {
                throw new IllegalArgumentException(("Both titleRes and title cannot be passed as they are for the same field " + titleRes + " and " + title).toString());
            } else {
                return;
            }
        }
        throw new IllegalArgumentException("Both titleRes and title cannot be null".toString());
    }

    public static void dispatchCheckedChange(CardModel model, CompoundButton button, boolean checked) {
        bind$lambda$3(model, button, checked);
    }

    public static void handleCardClick(ItemCardBinding binding, View view) {
        dispatchCardClick(binding, view);
    }

    public static void dispatchCardClick(ItemCardBinding binding, View view) {
        bind$lambda$2(binding, view);
    }

    @Override
    public void bind(ItemCardBinding itemCardBinding) {
        Intrinsics.checkNotNullParameter(itemCardBinding, "<this>");
        this.onCheckListener = new SwitchLambda(16, this);
        itemCardBinding.switcher.setChecked(this.isChecked);
        Integer n = this.titleRes;
        if (n != null) {
            itemCardBinding.textTitle.setText(n.intValue());
        } else {
            String string = this.title;
            if (string != null) {
                itemCardBinding.textTitle.setText(string);
            }
        }
        // Must follow setting the text, because the description copies it.
        itemCardBinding.image.setContentDescription(itemCardBinding.textTitle.getText());
        itemCardBinding.image.setImageResource(this.imageRes);
        itemCardBinding.card.setOnClickListener(new ClickListener(5, itemCardBinding));
        // The listener reads onCheckListener at call time, so after unbind a recycled switch's old
        // listener does nothing.
        itemCardBinding.switcher.setOnCheckedChangeListener(new CheckChangeListener(0, this));
    }

    @Override
    public void unbind(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.onCheckListener = null;
        super.unbind(view);
    }

    public CardModel(Integer titleRes, String title, int imageRes, boolean isChecked, Function1 onSwitch, int mask, DefaultConstructorMarker marker) {
        // Bit 1 drops titleRes and bit 2 drops title. Mask 3 passes both as null, and the
        // constructor throws.
        this((mask & 1) != 0 ? null : titleRes, (mask & 2) != 0 ? null : title, imageRes, isChecked, onSwitch);
    }

    private static final void bind$lambda$2(ItemCardBinding binding, View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_bind");
        MaterialCheckBox switcher = binding.switcher;
        // Toggling fires the switch's change listener, so card clicks and switch taps report
        // through the same path.
        switcher.setChecked(!switcher.isChecked());
    }

    private static final void bind$lambda$3(CardModel model, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        Function1 onCheckListener = model.onCheckListener;
        if (onCheckListener != null) {
            onCheckListener.invoke(checked);
        }
    }
}
