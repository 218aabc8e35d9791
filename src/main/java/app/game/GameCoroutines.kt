package app.game

import com.belmemex.truthordare.ui.game.GameViewModel
import android.os.Parcelable
import kotlin.coroutines.Continuation

/**
 * Truth (swipe left): shows the next truth and saves the game with its truth index moved on.
 * `swiped` is true for every card swipe.
 */
class LeftSwipeCoroutine(
    private val viewModel: GameViewModel,
    private val swiped: Boolean,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) = viewModel.nextCard(GameType.TRUTH)
}

/** Dare (swipe right): shows the next dare and saves the game with its dare index moved on. */
class RightSwipeCoroutine(
    private val viewModel: GameViewModel,
    private val swiped: Boolean,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) = viewModel.nextCard(GameType.DARE)
}

/** Finish: removes the game from the saved games. */
class RemoveGameCoroutine(
    private val viewModel: GameViewModel,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) = viewModel.gameRepository.remove(viewModel.gameId)
}

/**
 * Takes the next question of that side (nothing when the side is used up or no game is loaded),
 * saves the game with the index moved on and shows the question.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun GameViewModel.nextCard(type: GameType) {
    val game = (state.value as GameState).game ?: return
    val truth = type == GameType.TRUTH
    val questions = if (truth) game.truths else game.dares
    val index = if (truth) game.truthIndex else game.dareIndex
    if (index >= questions.size) return
    val next = if (truth) game.copy(truthIndex = index + 1) else game.copy(dareIndex = index + 1)
    gameRepository.save(next)
    // AnswerSelector: choice 1 = TRUTH, 0 = DARE.
    dispatch(AnswerSelector(next, questions[index], if (truth) 1 else 0) as (Parcelable) -> Parcelable)
}
