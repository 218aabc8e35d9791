package app.usercards

import app.util.repeatOnViewLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes the cards state into the user-packs controller while the fragment's view is started.
 */
public class CardsStateObserver(
    private val fragment: UserCardsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        repeatOnViewLifecycle(fragment, CardsFlowCollector(fragment, null))
}
