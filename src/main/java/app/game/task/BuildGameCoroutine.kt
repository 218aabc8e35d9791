package app.game.task

import app.data.GameRepository
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel
import app.coroutine.SwitchLambda
import app.game.SuspendBlock
import android.os.Parcelable
import kotlin.coroutines.Continuation

public suspend fun UserMoreCardsViewModel.addPackToGame(pack: UserPack) {
    val currentState = state.flow.value as UserMoreCardsState
    val packs = listOf(pack)

    //Add cards to current Deck
    val game = currentState.game ?: return

    // Reached only when a game exists; with none, nothing is saved and no event is dispatched. The
    // index splits played from unplayed: truthIndex 3 of 10 gives 3 played, 7 rest.
    val truths = game.truths.subList(0, game.truthIndex)
    val truthsRest = game.truths.subList(game.truthIndex, game.truths.size)
    val dares = game.dares.subList(0, game.dareIndex)
    val daresRest = game.dares.subList(game.dareIndex, game.dares.size)

    // Played questions stay first; the new pack's questions are shuffled in with the unplayed rest,
    // so the next card is one not yet seen. The new title leads userPacks.
    gameRepository.store.save(
        game.copy(
            truths = truths + (GameRepository.mergeQuestions(packs.map { it.questions.truths }) + truthsRest).shuffled(),
            dares = dares + (GameRepository.mergeQuestions(packs.map { it.questions.dares }) + daresRest).shuffled(),
            userPacks = packs.map { it.display.title } + game.userPacks
        )
    )

    dispatch(SwitchLambda(7, pack) as (Parcelable) -> Parcelable)
}

/** Adds [pack]'s questions to the running game (launched by PackSelectLambda). */
class BuildGameCoroutine(
    private val viewModel: UserMoreCardsViewModel,
    private val pack: UserPack,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) = viewModel.addPackToGame(pack)
}
