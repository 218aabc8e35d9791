package app.game.task

import app.game.serializers.GameRepository
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsViewModel
import s8.e_2

public suspend fun UserMoreCardsViewModel.buildGameCoroutine(pack: UserPack) {
    val currentState = state.flow.value
    val gameBuilder = listOf(pack)

    //Add cards to current Deck
    val phase = currentState.game ?: return

    // Reached only when a game exists; with none, nothing is saved and no event is dispatched. The
    // index splits played from unplayed: truthIndex 3 of 10 gives 3 played, 7 rest.
    val truths = phase.truths.subList(0, phase.truthIndex)
    val truthsRest = phase.truths.subList(phase.truthIndex, phase.truths.size)
    val dares = phase.dares.subList(0, phase.dareIndex)
    val daresRest = phase.dares.subList(phase.dareIndex, phase.dares.size)

    // New pack questions merge with the unplayed rest before e_2.R0, and played ones go after it;
    // the new title leads userPacks.
    repository.store.save(
        phase.copy(
            truths = e_2.R0(GameRepository.mergeQuestions(gameBuilder.map { it.questions.truths }) + truthsRest) + truths,
            dares = e_2.R0(GameRepository.mergeQuestions(gameBuilder.map { it.questions.dares }) + daresRest) + dares,
            userPacks = gameBuilder.map { it.display.title } + phase.userPacks
        )
    )

    dispatch(MoreCardsEvent.Game.Select(pack))
}
