package app.cards.standard

import app.util.repeatOnViewLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes the cards state into the standard-packs controller while the fragment's view is started.
 */
public class CardsRenderCoroutine(
    private val fragment: StandardCardsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        repeatOnViewLifecycle(fragment, CardsObserverCoroutine(fragment, null))
}
