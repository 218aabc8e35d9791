/*
 * Binds one question row in a TextInputLayout. It shows the numbered hint and stored text, listens
 * for edits through a single text watcher, and sends taps on the end icon to the delete callback.
 * unbind removes the same watcher, so a recycled view stops reporting edits for a model that no
 * longer owns it.
 */
package com.belmemex.truthordare.ui.pack.create.question;

import android.view.View;
import android.widget.TextView;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemEditPackQuestionBinding;
import com.belmemex.truthordare.util.ViewBindingModel;
import com.google.android.material.textfield.TextInputLayout;

import app.navigation.moreCards.ClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import textwatch.EditPackTextWatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * An input field with an inline delete icon to type a question that belongs to the current pack.
 */
public final class EditPackQuestionModel extends ViewBindingModel<ItemEditPackQuestionBinding> {

    private final Function1 onTextChanged;
    private final Function0 onDeleteForeverClicked;

    private final CharSequence hint;
    private final CharSequence text;

    /**
     * One watcher per model, created with this model, so removeTextChangedListener in unbind finds
     * the exact instance added in bind.
     */
    private final EditPackTextWatcher textWatcher;

    public EditPackQuestionModel(Function1 onTextChanged, Function0 onDeleteForeverClicked, CharSequence hint, CharSequence text) {
        super(R.layout.item_edit_pack_question);
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        Intrinsics.checkNotNullParameter(onDeleteForeverClicked, "onDeleteForeverClicked");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(text, "text");
        this.onTextChanged = onTextChanged;
        this.onDeleteForeverClicked = onDeleteForeverClicked;
        this.hint = hint;
        this.text = text;
        this.textWatcher = new EditPackTextWatcher(this);
    }

    /**
     * Static entry point that forwards a click to the delete handler for the given model; the view
     * argument is not used.
     */
    public static void onDeleteForeverClickedStatic(EditPackQuestionModel model, View view) {
        handleDeleteForeverClick(model, view);
    }

    private static final void handleDeleteForeverClick(EditPackQuestionModel editPackQuestionModel, View view) {
        Intrinsics.checkNotNullParameter(editPackQuestionModel, "this$0");
        editPackQuestionModel.onDeleteForeverClicked.invoke();
    }

    @Override
    public void bind(ItemEditPackQuestionBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // The layout root is the TextInputLayout itself, so hint and end icon are set on it and
        // the text goes to its inner EditText.
        binding.getRoot().setHint(this.hint);
        TextView editText = binding.getRoot().getEditText();
        if (editText != null) {
            // The text is set before the watcher is attached, so putting the stored text back in
            // doesn't fire the text-change callback.
            editText.setText(this.text);
        }
        TextView watchedText = binding.getRoot().getEditText();
        if (watchedText != null) {
            // Added on every bind and removed in unbind; without the removal a reused view would
            // gather watchers from earlier models.
            watchedText.addTextChangedListener(this.textWatcher);
        }
        // A new listener holding this model is set on each bind, replacing the previous model's
        // listener on a reused view.
        binding.getRoot().setEndIconOnClickListener(new ClickListener(3, this));
    }

    public final Function1 getOnTextChanged() {
        return this.onTextChanged;
    }

    public final Function0 getOnDeleteForeverClicked() {
        return this.onDeleteForeverClicked;
    }

    @Override
    public void unbind(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast assumes the bound view is the TextInputLayout root that bind works on.
        TextView editText = ((TextInputLayout) view).getEditText();
        if (editText != null) {
            editText.removeTextChangedListener(this.textWatcher);
        }
        // The watcher is removed before the base class unbinds the view.
        super.unbind(view);
    }

    public final CharSequence getHint() {
        return this.hint;
    }

    public final CharSequence getText() {
        return this.text;
    }
}
