package cards

import com.belmemex.truthordare.ui.cards.CardsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Lists the user's own packs (unselected) on the cards screen each time the own-packs store changes,
 * and marks them loaded.
 */
public class UserPacksLoader(
    private val viewModel: CardsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.packRepository.kind.data.collect { viewModel.dispatch(SetUserPacksAction(it, 0)) }
    }
}
