/*
 * Binds a card row with a title, an image and a checkbox-style switch. The title comes from
 * exactly one of a string resource or a plain string, which the constructor checks. While bound,
 * the model holds a check listener built from itself. Static entry points route a card click to
 * toggleSwitch, which flips the switch, and a checked change to reportCheckedChange, which
 * forwards the new state to that listener if one is set.
 */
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

public final class CardModel extends ViewBindingModel<ItemCardBinding> {
    private final Integer titleRes;
    private final String title;
    private final int imageRes;
    private final boolean isChecked;
    public final Function1 onSwitch;
    /**
     * Non-null only between bind and unbind.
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
            // Traces: titleRes 5 with title null makes the first group false, so the constructor
            // returns. Giving both makes both groups true, so it throws. Giving neither skips this
            // block and reaches the throw below.
            if ((titleRes == null || title != null) && (title == null || titleRes != null)) {
                throw new IllegalArgumentException("Both titleRes and title cannot be passed as they are for the same field " + titleRes + " and " + title);
            } else {
                return;
            }
        }
        throw new IllegalArgumentException("Both titleRes and title cannot be null");
    }

    public static void dispatchCheckedChange(CardModel model, CompoundButton button, boolean checked) {
        reportCheckedChange(model, button, checked);
    }

    public static void handleCardClick(ItemCardBinding binding, View view) {
        dispatchCardClick(binding, view);
    }

    public static void dispatchCardClick(ItemCardBinding binding, View view) {
        toggleSwitch(binding, view);
    }

    @Override
    public void bind(ItemCardBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        this.onCheckListener = new SwitchLambda(16, this);
        // Set before the new check-change listener is attached below, so restoring the state here
        // does not pass through that listener.
        binding.switcher.setChecked(this.isChecked);
        Integer titleRes = this.titleRes;
        if (titleRes != null) {
            binding.textTitle.setText(titleRes.intValue());
        } else {
            String title = this.title;
            if (title != null) {
                binding.textTitle.setText(title);
            }
        }
        // Read back after the title is set, so the image is described by the same text the user
        // sees.
        binding.image.setContentDescription(binding.textTitle.getText());
        binding.image.setImageResource(this.imageRes);
        binding.card.setOnClickListener(new ClickListener(5, binding));
        binding.switcher.setOnCheckedChangeListener(new CheckChangeListener(0, this));
    }

    @Override
    public void unbind(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.onCheckListener = null;
        super.unbind(view);
    }

    public CardModel(Integer titleRes, String title, int imageRes, boolean isChecked, Function1 onSwitch, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces titleRes to null and bit 2 forces title to null. For example, mask 2 with
        // titleRes 7 still makes a valid card, while mask 3 leaves both null and throws.
        this((mask & 1) != 0 ? null : titleRes, (mask & 2) != 0 ? null : title, imageRes, isChecked, onSwitch);
    }

    private static final void toggleSwitch(ItemCardBinding binding, View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_bind");
        MaterialCheckBox switcher = binding.switcher;
        switcher.setChecked(!switcher.isChecked());
    }

    private static final void reportCheckedChange(CardModel model, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        Function1 onCheckListener = model.onCheckListener;
        // A null listener means the model is not bound, so the change is ignored; unbind clears it
        // for this reason.
        if (onCheckListener != null) {
            onCheckListener.invoke(checked);
        }
    }
}
