package app.cards

import app.pack.PackType
import com.belmemex.truthordare.ui.cards.CardsViewModel
import app.ui.support.runSuspended

/**
 * Suspends until the settings store's runSuspended for packType returns.
 */
public suspend fun cardsCollectSuspend(viewModel: CardsViewModel, packType: PackType): Unit =
    viewModel.settingsStore.runSuspended(packType)
