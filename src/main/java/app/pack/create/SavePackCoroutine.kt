package app.pack.create

import app.library.addUserPack
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.data.pack.user.UserPackDisplay
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import com.belmemex.truthordare.ui.pack.create.CreatePackState
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * It will save the entire pack, marking the state as saving
 * before and as loaded afterwards.
 */
suspend fun savePackCoroutine(
    state: CreatePackState,
    viewModel: CreatePackViewModel,
) {
    // The title and the question texts are stored trimmed. Blank questions are left out, as
    // filtered out by validTruths and validDares.
    val display = UserPackDisplay(
        title = state.title.trim(),
        imageId = state.imageId,
    )
    val questions = UserIxdaTix(
        truths = state.validTruths.map { it.question.trim() },
        dares = state.validDares.map { it.question.trim() },
    )

    val pack = UserPack(display,
        questions,
    )

    // If any call below throws, markCreated is never applied and isLoading stays true.
    viewModel.dispatch(CreatePackReducer.markSaving())
    viewModel.repository.addUserPack(pack)
    viewModel.logger.enablePremiumForPack()
    viewModel.userPackRepository.insertPack(pack)
    // This sets isCreated only. isLoading is left true.
    viewModel.dispatch(CreatePackReducer.markCreated())
}

/**
 * The save as the suspend block Java launches: `new SavePackCoroutine(state, viewModel, null)`.
 */
class SavePackCoroutine(
    private val state: CreatePackState,
    private val viewModel: CreatePackViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = savePackCoroutine(state, viewModel)
}
