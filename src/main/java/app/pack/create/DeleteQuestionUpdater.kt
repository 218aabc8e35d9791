package app.pack.create

import com.belmemex.truthordare.R
import com.belmemex.truthordare.ui.pack.create.CreatePackState

/**
 * Deletes the question with this id: from the dares in mode 2, from the truths in mode 3. A list
 * already at its minimum (5 dares, 7 truths) keeps its rows, and the state instead carries the
 * error the page shows once.
 */
class DeleteQuestionUpdater(
    private val id: String,
    private val mode: Int,
) : (CreatePackState) -> CreatePackState {

    override operator fun invoke(state: CreatePackState): CreatePackState =
        when (mode) {
            2 ->
                if (state.dares.size <= 5) state.copy(immediateDareError = R.string.create_pack_err_dares_not_enough)
                else state.copy(dares = state.dares.filterNot { it.id == id })
            else ->
                if (state.truths.size <= 7) state.copy(immediateTruthError = R.string.create_pack_err_truths_not_enough)
                else state.copy(truths = state.truths.filterNot { it.id == id })
        }
}
