package app.pack.create

import com.belmemex.truthordare.ui.pack.create.CreatePackState

/**
 * Shows the title error the local title rules found.
 */
class TitleErrorUpdater(
    private val titleError: Int,
) : (CreatePackState) -> CreatePackState {

    override operator fun invoke(state: CreatePackState): CreatePackState =
        state.copy(titleError = titleError)
}
