package app.pack.create

import com.belmemex.truthordare.ui.pack.create.CreatePackState
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * It will check the state for the title duplication.
 */
suspend fun CheckTitleCoroutine(
    state: CreatePackState,
    viewModel: CreatePackViewModel,
) {
    val title = state.title.trim()
    val isAvailable = viewModel.userPackRepository.isTitleAvailable(title)
    // The state snapshot is passed as originalState, so a result for an older title has no effect.
    viewModel.dispatch(TitleDuplicateChecker(
        originalState = state,
        isTitleAvailable = isAvailable,
    ))
}

/**
 * The check as the suspend block Java launches: `new CheckTitleCoroutine(state, viewModel, null)`.
 */
class CheckTitleCoroutine(
    private val state: CreatePackState,
    private val viewModel: CreatePackViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CheckTitleCoroutine(state, viewModel)
}
