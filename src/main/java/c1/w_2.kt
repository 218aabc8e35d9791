package c1

import com.belmemex.truthordare.R
import com.belmemex.truthordare.ui.pack.create.CreatePackState

/**
 * Deletes the question with this id: from the dares in mode 2, from the truths in mode 3. A list
 * already at its minimum (5 dares, 7 truths) keeps its rows, and the state instead carries the
 * error the page shows once.
 */
class w_2(
    private val id: String,
    private val mode: Int,
) : (CreatePackState) -> CreatePackState {

    override operator fun invoke(p1: CreatePackState): CreatePackState =
        when (mode) {
            2 ->
                if (p1.dares.size <= 5) p1.copy(immediateDareError = R.string.create_pack_err_dares_not_enough)
                else p1.copy(dares = p1.dares.filterNot { it.id == id })
            else ->
                if (p1.truths.size <= 7) p1.copy(immediateTruthError = R.string.create_pack_err_truths_not_enough)
                else p1.copy(truths = p1.truths.filterNot { it.id == id })
        }
}
