package app.cards

import app.pack.PackType
import com.belmemex.truthordare.ui.cards.CardsViewModel
import app.ui.support.runSuspended

/**
 * Suspends until the packs store has recorded packType as unlocked.
 */
public suspend fun unlockPack(viewModel: CardsViewModel, packType: PackType): Unit =
    viewModel.packsStore.runSuspended(packType)
