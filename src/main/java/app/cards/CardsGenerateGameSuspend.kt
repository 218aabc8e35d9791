package app.cards

import com.belmemex.truthordare.data.game.Game
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.ui.cards.CardsViewModel

public suspend fun cardsGenerateGameSuspend(viewModel: CardsViewModel) {
        val cardsState: CardsState = viewModel.state.value
        // Keeps only the built-in packs whose selected status passes the check.
        val defaultPacks: List<Pack> = cardsState.packs
            .asSequence()
            .map(CardsStateMapper.SELECTED_STATUS)
            .filter(CardsStateMapper.STATUS_CHECK)
            .toList()
        val selectedPacks: List<UserPack> = cardsState.userPacks
            .asSequence()
            .map(CardsStateMapper.PACK_ITEM)
            .filter(CardsStateMapper.PACK_ID)
            .toList()
        val selectedOtherUsersPacks: List<UserPack> = cardsState.unlockedOtherUsersPacks
            .asSequence()
            .map(CardsStateMapper.SELECTED_PACK)
            .filter(CardsStateMapper.PACK_TITLE)
            .toList()
        // Other users' packs come before the user's own packs in this list.
        val userPacksList: MutableList<UserPack> = (selectedOtherUsersPacks + selectedPacks).toMutableList()
        // With no pack selected of any kind, an error event is dispatched and no game is
        // generated.
        if (defaultPacks.isEmpty() && userPacksList.isEmpty()) {
            viewModel.dispatch(event = CardsStateMapper.ERROR_STATE)
        } else {
            // Built-in packs and user packs are passed to the repository as separate lists.
            val game: Game = viewModel.cardRepository.generateGame(
                defaultPacks = defaultPacks,
                selectedPacks = userPacksList
            )
            val event: CardsState.GameGenerated = CardsState.GameGenerated(game, 0)
            viewModel.dispatch(event = event)
        }
}
