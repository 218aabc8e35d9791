package app.cards

import app.pack.PackType
import com.belmemex.truthordare.ui.cards.CardsViewModel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public suspend fun unlockAfterRating(viewModel: CardsViewModel, packType: PackType) {
    // Waits five seconds; if cancelled during the wait, selectPack is never called.
    delay(5000L)
    viewModel.selectPack(packType)
}

/**
 * The coroutine that unlocks a pack after the rating page was opened: five seconds, then select.
 */
public class CardsUnlockAfterRatingSuspend(
    private val viewModel: CardsViewModel,
    private val packType: PackType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = unlockAfterRating(viewModel, packType)
}
