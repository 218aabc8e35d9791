/*
 * Keeps create-pack state in a StateViewModel that starts from a new CreatePackState and the
 * saved-state handle, and changes it only by dispatching reducers. validateTitle checks the
 * current title against local rules and dispatches an error updater for the first rule that fails.
 * When the title passes, it may mark the title as a duplicate and then launches a coroutine to
 * check it further.
 */
package com.belmemex.truthordare.ui.pack.create;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;

import com.belmemex.truthordare.R;

import app.library.CompositeDelegate;

import app.premium.store.PremiumOwner;

import app.pack.create.CheckTitleCoroutine;
import app.pack.create.CreatePackReducer;
import app.pack.create.TitleErrorUpdater;

import kotlin.text.StringsKt;

import base.StateViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.pack.serial.UserPackRepository;

import validation.TitleCharacters;

public final class CreatePackViewModel extends StateViewModel {

    public final CompositeDelegate repository;
    public final UserPackRepository userPackRepository;
    public final PremiumOwner logger;

    public CreatePackViewModel(CompositeDelegate repository, UserPackRepository userPackRepository, PremiumOwner logger, SavedStateHandle savedStateHandle) {
        super(savedStateHandle, new CreatePackState());
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.userPackRepository = userPackRepository;
        this.logger = logger;
    }

    @Override
    public final void onCleared() {
        dispatch(CreatePackReducer.resetLoading);
        super.onCleared();
    }

    public final void validateTitle() {
        // Works on one snapshot of the state, so every check below sees the same title.
        CreatePackState current = (CreatePackState) state.flow.getValue();
        // No check runs while an error is already set; titleError has to become null before the
        // title is checked again.
        if (current.getTitleError() == null) {
            String title = current.getTitle();
            Intrinsics.checkNotNullParameter(title, "title");
            // Length is measured after trimming, so "  ab  " becomes "ab" with length 2 and gets
            // the too-short error.
            String trimmedTitle = StringsKt.trim((CharSequence) title).toString();
            Integer errorId = null;
            if (StringsKt.isBlank(trimmedTitle)) {
                errorId = Integer.valueOf(R.string.create_pack_err_title_empty);
            } else if (trimmedTitle.length() < 3) {
                errorId = Integer.valueOf(R.string.create_pack_err_title_too_short);
            } else if (trimmedTitle.length() <= 20) {
                // indexOfAny returns -1 when none of the listed characters appear; ignoreCase is
                // false and the search starts at index 0.
                if (StringsKt.indexOfAny(trimmedTitle, TitleCharacters.SPECIAL_CHARACTERS, 0, false) >= 0) {
                    errorId = Integer.valueOf(R.string.create_pack_err_title_special_characters);
                }
            } else {
                errorId = Integer.valueOf(R.string.create_pack_err_title_too_long);
            }
            // A local error returns early, before the duplicate check or the coroutine.
            if (errorId != null) {
                dispatch(new TitleErrorUpdater(errorId));
                return;
            }
            if (current.getForbiddenTitles().contains(current.getTitle())) {
                dispatch(CreatePackReducer.duplicateTitle);
            }
            // The coroutine gets the snapshot read above and runs in viewModelScope, so it is
            // cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckTitleCoroutine(current, this, null));
        }
    }
}
