package app.pack.create

import com.belmemex.truthordare.R
import com.belmemex.truthordare.ui.pack.create.CreatePackState

class TitleDuplicateChecker(
    private val originalState: CreatePackState,
    private val isTitleAvailable: Boolean,
) : (CreatePackState) -> CreatePackState {

    override operator fun invoke(p1: CreatePackState): CreatePackState =
        when {
            // If the title has changed since the check started, the stale result is ignored. A
            // taken title is added to forbiddenTitles.
            p1.title == originalState.title && !isTitleAvailable -> {
                p1.copy(
                    titleError = R.string.create_pack_err_title_duplicate,
                    forbiddenTitles = p1.forbiddenTitles + originalState.title,
                    isValid = false,
                )
            }
            else -> p1
        }
}
