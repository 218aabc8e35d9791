package app.cards

import com.belmemex.truthordare.databinding.FragmentCardsBinding
import com.belmemex.truthordare.ui.cards.CardsFragment
import app.util.repeatOnViewLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public suspend fun cardsFragmentSetupSuspend(cardsFragment: CardsFragment, binding: FragmentCardsBinding) {
        // The collector itself is the block that repeatOnViewLifecycle runs.
        CardsViewModelCollector(cardsFragment, binding, null).run {
            repeatOnViewLifecycle(cardsFragment, this)
        }
}

/**
 * The coroutine CardsFragment launches in its view's lifecycle scope: renders states while started.
 */
public class CardsFragmentSetupSuspend(
    private val cardsFragment: CardsFragment,
    private val binding: FragmentCardsBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = cardsFragmentSetupSuspend(cardsFragment, binding)
}
