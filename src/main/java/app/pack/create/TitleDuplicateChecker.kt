/*
 * Applies the result of a duplicate-title lookup to the current pack state, marking the title as
 * taken and remembering it so that later validation keeps the error.
 */
package app.pack.create

import com.belmemex.truthordare.R
import com.belmemex.truthordare.ui.pack.create.CreatePackState

class TitleDuplicateChecker(
    private val originalState: CreatePackState,
    private val isTitleAvailable: Boolean,
) : (CreatePackState) -> CreatePackState {

    override operator fun invoke(state: CreatePackState): CreatePackState =
        when {
            // A result for a title the user has since edited is dropped, and an available title
            // leaves the state unchanged.
            state.title == originalState.title && !isTitleAvailable -> {
                state.copy(
                    titleError = R.string.create_pack_err_title_duplicate,
                    forbiddenTitles = state.forbiddenTitles + originalState.title,
                    isValid = false,
                )
            }
            else -> state
        }
}
