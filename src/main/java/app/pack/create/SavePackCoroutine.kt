package app.pack.create

import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.data.pack.user.UserPackDisplay
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import com.belmemex.truthordare.ui.pack.create.CreatePackState
import com.belmemex.truthordare.ui.pack.create.CreatePackViewModel

/**
 * It will save the entire pack, marking the state as saving
 * before and as loaded afterwards.
 */
suspend fun savePackCoroutine(
    state: CreatePackState,
    viewModel: CreatePackViewModel,
) {
    // The title is stored as entered, while question texts are trimmed. Blank questions are kept,
    // not filtered out.
    val display = UserPackDisplay(
        title = state.title,
        packImageId = state.imageId,
    )
    val questions = UserIxdaTix(
        truths = state.truths.map { it.question.trim() },
        dares = state.dares.map { it.question.trim() },
    )

    val pack = UserPack(display,
        questions,
    )

    // If any call below throws, markLoaded is never applied and isSaving stays true.
    viewModel.reduceState(CreatePackReducer.markSaving())
    viewModel.repository.addUserPack(pack)
    viewModel.logger.enablePremiumForPack()
    viewModel.packValidator.insertPack(pack)
    // This sets isLoaded only. isSaving is left true.
    viewModel.reduceState(CreatePackReducer.markLoaded())
}
