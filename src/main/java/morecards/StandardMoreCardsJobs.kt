package morecards

import app.coroutine.SwitchLambda
import app.data.GameRepository
import app.game.SuspendBlock
import app.pack.PackType
import app.ui.support.runSuspended
import app.util.repeatOnViewLifecycle
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel
import kotlinx.coroutines.CoroutineScope
import android.os.Parcelable
import kotlin.coroutines.Continuation

/** Renders the view model's state into the list while the fragment's view is started. */
class CardsLifecycleJob(
    private val fragment: StandardMoreCardsFragment,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun body(argument: Any?) =
        repeatOnViewLifecycle(fragment, CardsSubscriber(fragment, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>)
}

/** A pack was tapped or unlocked here: its questions join the running game (the games store). */
class AddPackToGame(
    private val viewModel: StandardMoreCardsViewModel,
    private val pack: PackType,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) = viewModel.addPackToGame(pack)
}

/** A pack was unlocked here: the unlock is kept in the packs store. */
class SavePackUnlock(
    private val viewModel: StandardMoreCardsViewModel,
    private val pack: PackType,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) = viewModel.packsStore.runSuspended(pack)
}

/**
 * Adds the pack's questions to the running game: played questions stay first, the new ones are
 * shuffled in with the unplayed rest; the pack joins `game.packs` and leaves the list.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun StandardMoreCardsViewModel.addPackToGame(pack: PackType) {
    val game = (state.value as StandardMoreCardsState).game ?: return
    if (pack in game.packs) return
    val resources = context.resources
    val truths = resources.getStringArray(pack.truthsRes).toList()
    val dares = resources.getStringArray(pack.daresRes).toList()
    gameRepository.save(
        game.copy(
            truths = game.truths.subList(0, game.truthIndex) +
                (GameRepository.mergeQuestions(listOf(truths, game.truths.subList(game.truthIndex, game.truths.size)))).shuffled(),
            dares = game.dares.subList(0, game.dareIndex) +
                (GameRepository.mergeQuestions(listOf(dares, game.dares.subList(game.dareIndex, game.dares.size)))).shuffled(),
            packs = game.packs + pack,
        )
    )
    dispatch(SwitchLambda(6, pack) as (Parcelable) -> Parcelable)
}
