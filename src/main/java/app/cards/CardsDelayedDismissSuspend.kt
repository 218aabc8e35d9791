package app.cards

import app.pack.PackType
import com.belmemex.truthordare.ui.cards.CardsViewModel
import kotlinx.coroutines.delay

public suspend fun cardsDelayedDismissSuspend(viewModel: CardsViewModel, packType: PackType) {
    // Waits five seconds; if cancelled during the wait, selectPack is never called.
    delay(5000L)
    viewModel.selectPack(packType)
}
