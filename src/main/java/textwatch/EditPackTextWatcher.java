/*
 * Hands the full text of a question field, after each edit, to the onTextChanged callback of the
 * EditPackQuestionModel it was built with; the other two hooks do nothing.
 */
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;

import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionModel;

/**
 * Reports each edit of a question row to the row's onTextChanged callback.
 */
public final class EditPackTextWatcher implements TextWatcher {
    public final EditPackQuestionModel model;

    public EditPackTextWatcher(EditPackQuestionModel model) {
        this.model = model;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Sends the whole current text rather than the changed range, so even a one-character edit
        // delivers the complete value.
        model.getOnTextChanged().invoke(s.toString());
    }
}
