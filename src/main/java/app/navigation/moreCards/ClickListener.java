/*
 * Routes clicks from many views through one View.OnClickListener: the int kind fixed at
 * construction picks a branch, and that branch casts target to the type it needs. Kinds 0 to 2
 * navigate up from a fragment. Kinds 3 and 5 to 9 hand the click and view to static handlers on
 * card and model types. Kind 4 validates the pack title before starting a save. Kinds 11 and above
 * act on end-icon delegates of text fields. Instances share no state and hold only their kind and
 * target.
 */
package app.navigation.moreCards;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemCardBinding;
import com.belmemex.truthordare.ui.game.more.MoreCardsFragment;
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileFragment;
import com.belmemex.truthordare.ui.pack.create.CreatePackFragment;
import com.belmemex.truthordare.ui.pack.create.CreatePackState;
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel;
import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionModel;
import com.belmemex.truthordare.util.ui.model.CardModel;
import com.belmemex.truthordare.util.ui.model.ImageModel;
import com.belmemex.truthordare.util.ui.model.NoUserPacksModel;
import com.belmemex.truthordare.util.ui.model.ProfileModel;
import com.belmemex.truthordare.util.ui.model.UnlockedCardModel;
import datepicker.DatePickerFragment;

import app.pack.create.SavePackCoroutine;

import kotlinx.coroutines.Dispatchers;

import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import endicons.PasswordToggleIconDelegate;

import androidx.navigation.fragment.NavHostFragment;
import packsave.SavePackFragment;

import kotlin.text.StringsKt;

import validation.TitleCharacters;

/**
 * Handles clicks for many views through one class. The meaning of kind fixes the runtime type of
 * target, so a mismatched pair throws ClassCastException on click.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Values 0 through 12 each have their own case; any other value falls to the password toggle
     * branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast in that kind's case.
     */
    public final Object target;

    public ClickListener(final int kind, final Object target) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MoreCardsFragment fragment = (MoreCardsFragment) target;
                // navigateUp leaves this fragment for the previous destination in its navigation
                // graph.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 1: {
                ChooseProfileFragment fragment = (ChooseProfileFragment) target;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 2: {
                CreatePackFragment fragment = (CreatePackFragment) target;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 3: {
                EditPackQuestionModel.onDeleteForeverClickedStatic((EditPackQuestionModel) target, view);
                return;
            }
            case 4: {
                SavePackFragment fragment = (SavePackFragment) target;
                // Reads the view model through the fragment's lazy holder and takes a snapshot of
                // its current state for the checks below.
                CreatePackViewModel viewModel = (CreatePackViewModel) fragment.viewModelLazy.getValue();
                CreatePackState state = (CreatePackState) viewModel.state.getValue();
                // An invalid state makes the click do nothing; no error is shown from here.
                if (state.isValid()) {
                    String title = state.getTitle();
                    String trimmed = StringsKt.trim(title).toString();
                    // Resource id of the title validation error, or null when the title is acceptable.
                    Integer error;
                    // Checks run in order on the trimmed title: blank, then under 3 characters,
                    // then up to 20 characters scanned for special characters, otherwise too long.
                    // For example "ab" gives too_short, a 25-character title gives too_long, and "
                    // abc  " trims to 3 characters and passes the length checks.
                    if (StringsKt.isBlank(trimmed)) {
                        error = R.string.create_pack_err_title_empty;
                    } else if (trimmed.length() < 3) {
                        error = R.string.create_pack_err_title_too_short;
                    } else if (trimmed.length() <= 20) {
                        // The special-character scan runs only for titles of acceptable length.
                        // Any character from TitleCharacters.CHARS rejects the title.
                        error = StringsKt.indexOfAny(trimmed, TitleCharacters.CHARS, 0, false) >= 0
                                ? Integer.valueOf(R.string.create_pack_err_title_special_characters) : null;
                    } else {
                        error = R.string.create_pack_err_title_too_long;
                    }
                    // Only a title with no error launches SavePackCoroutine on the view model's
                    // scope with the IO dispatcher, so the save is tied to the view model's
                    // lifetime rather than to this view; a rejected title returns silently.
                    if (error == null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SavePackCoroutine(state, viewModel, null));
                    }
                }
                return;
            }
            case 5: {
                // Here target is the card's view binding, not a model object.
                CardModel.handleCardClick((ItemCardBinding) target, view);
                return;
            }
            case 6: {
                ImageModel.handleClick((ImageModel) target, view);
                return;
            }
            case 7: {
                NoUserPacksModel.dispatchClick((NoUserPacksModel) target, view);
                return;
            }
            case 8: {
                ProfileModel.dispatchClick((ProfileModel) target, view);
                return;
            }
            case 9: {
                UnlockedCardModel.dispatchClick((UnlockedCardModel) target, view);
                return;
            }
            case 10: {
                ((DatePickerFragment) target).onHeaderToggleClick();
                throw null;
            }
            case 11: {
                ClearTextIconDelegate delegate = (ClearTextIconDelegate) target;
                EditText editText = delegate.editText;
                // Without an attached EditText the click is ignored; otherwise the text is cleared
                // in place and the icon refreshed to match the now-empty field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
                return;
            }
            case 12: {
                ((DropdownIconDelegate) target).toggleDropdown();
                return;
            }
            // Any kind above 12 lands here and treats target as a PasswordToggleIconDelegate.
            default: {
                PasswordToggleIconDelegate delegate = (PasswordToggleIconDelegate) target;
                TextView editText = delegate.editText;
                if (editText != null) {
                    // The cursor position is saved before the transformation is swapped and
                    // restored afterwards; -1, meaning no selection, skips the restore.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView current = delegate.editText;
                    // Switches between hidden and visible password text.
                    PasswordTransformationMethod method = null;
                    // If the text is masked now, method stays null and the text becomes visible;
                    // otherwise the shared PasswordTransformationMethod instance masks it.
                    if (!(current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        method = PasswordTransformationMethod.getInstance();
                    }
                    delegate.editText.setTransformationMethod(method);
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // Refreshes the icon so it matches the new masked or visible state.
                    delegate.refreshIconState();
                }
                return;
            }
        }
    }
}
