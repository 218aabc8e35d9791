package cards

import app.cards.unlockPack
import app.pack.PackType
import com.belmemex.truthordare.ui.cards.CardsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine CardsViewModel.selectPack launches: records the pack as unlocked in the packs store.
 */
public class CardsSelectPackSuspend(
    private val viewModel: CardsViewModel,
    private val packType: PackType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = unlockPack(viewModel, packType)
}
