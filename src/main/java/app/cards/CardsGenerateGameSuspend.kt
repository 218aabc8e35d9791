/*
 * Builds a game from the packs selected in the current cards state and reports the result by
 * dispatching to the view model. The state is read once, and the three pack lists are filtered and
 * mapped independently. Then either a no-pack error or a GameGenerated event is dispatched. The
 * wrapper class ignores its scope and completion.
 */
package app.cards

import com.belmemex.truthordare.data.game.Game
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.ui.cards.CardsViewModel
import app.pack.PackType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public suspend fun cardsGenerateGameSuspend(viewModel: CardsViewModel) {
        // The cast throws ClassCastException if the current state is not a CardsState.
        val cardsState: CardsState = viewModel.state.value as CardsState
        // Keeps each standard entry whose selection predicate returns true and maps it to its
        // PackType.
        val defaultPacks: List<PackType> = cardsState.packs
            .asSequence()
            .filter { CardsStateMapper.IS_STANDARD_PACK_SELECTED.invoke(it) as Boolean }
            .map { CardsStateMapper.STANDARD_PACK_TYPE.invoke(it) as PackType }
            .toList()
        val selectedPacks: List<UserPack> = cardsState.userPacks
            .asSequence()
            .filter { CardsStateMapper.IS_USER_PACK_SELECTED.invoke(it) as Boolean }
            .map { CardsStateMapper.USER_PACK.invoke(it) as UserPack }
            .toList()
        val selectedOtherUsersPacks: List<UserPack> = cardsState.unlockedOtherUsersPacks
            .asSequence()
            .filter { CardsStateMapper.IS_OTHER_USERS_PACK_SELECTED.invoke(it) as Boolean }
            .map { CardsStateMapper.OTHER_USERS_PACK.invoke(it) as UserPack }
            .toList()
        // Other users' packs come first in the combined list, followed by the user's own packs.
        val userPacksList: MutableList<UserPack> = (selectedOtherUsersPacks + selectedPacks).toMutableList()
        // The error is dispatched only when no standard pack and no user pack is selected. One
        // selection of either kind is enough to generate.
        if (defaultPacks.isEmpty() && userPacksList.isEmpty()) {
            viewModel.dispatch(CardsStateMapper.NO_PACK_SELECTED_ERROR)
        } else {
            val game: Game = viewModel.cardRepository.generateGame(
                defaultPacks = defaultPacks,
                selectedPacks = userPacksList
            )
            // The generated game starts at index 0.
            val event: CardsState.GameGenerated = CardsState.GameGenerated(game, 0)
            viewModel.dispatch(event)
        }
}

/**
 * The coroutine that CardsClickListener launches: builds the game from the selected packs.
 */
public class CardsGenerateGameSuspend(
    private val viewModel: CardsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = cardsGenerateGameSuspend(viewModel)
}
