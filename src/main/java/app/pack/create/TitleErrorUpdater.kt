package app.pack.create

import com.belmemex.truthordare.ui.pack.create.CreatePackState

/**
 * Shows the title error the local title rules found.
 */
class TitleErrorUpdater(
    private val titleError: Int,
) : (CreatePackState) -> CreatePackState {

    override operator fun invoke(p1: CreatePackState): CreatePackState =
        p1.copy(titleError = titleError)
}
