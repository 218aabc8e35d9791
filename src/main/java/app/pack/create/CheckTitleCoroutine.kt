package app.pack.create

import com.belmemex.truthordare.ui.pack.create.CreatePackState
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel

/**
 * It will check the state for the title duplication.
 */
suspend fun CheckTitleCoroutine(
    state: CreatePackState,
    viewModel: CreatePackViewModel,
) {
    val packValidator = viewModel.packValidator
    val title = state.title
    val result = packValidator.checkPackImport(title)
    // The state snapshot is passed as originalState, so a result for an older title has no effect.
    viewModel.reduceState(TitleDuplicateChecker(
        originalState = state,
        isTitleAvailable = result,
    ))
}
