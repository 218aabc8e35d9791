package app.cards

import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.data.pack.user.UserPacks
import com.belmemex.truthordare.ui.cards.CardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

public suspend fun cardsLoadPacksSuspend(scope: CoroutineScope, viewModel: CardsViewModel) {
    val userPacksFlow: Flow<UserPacks> = viewModel.packRepository.kind.data
    // Suspends until the store emits once, then takes that single snapshot.
    val userPacks: UserPacks = userPacksFlow.first()
    val packs: List<UserPack> = userPacks.packs
    // The block only ever sees this snapshot of packs.
    val block = PackFilterCollector(viewModel, packs, null)
    // Collect in the caller's scope, running the block for every emitted value
    viewModel.userPackRepository.dispatcher().onEach(block as suspend (Any?) -> Unit).launchIn(scope)
}

/**
 * The coroutine CardsViewModel launches: lists other users' packs, leaving out the user's own.
 */
public class CardsLoadPacksSuspend(
    private val viewModel: CardsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = cardsLoadPacksSuspend(scope, viewModel)
}
