package app.game.task

import app.util.repeatOnViewLifecycle
import app.game.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs a CollectStateCoroutine built on this fragment while its view is started.
 */
public suspend fun UserMoreCardsFragment.collectStateWhileStarted() {
    repeatOnViewLifecycle(this, CollectStateCoroutine(this, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>)
}

/** Renders the view model's state into the list while the fragment's view is started. */
class PackRefreshCoroutine(
    private val fragment: UserMoreCardsFragment,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun body(argument: Any?) = fragment.collectStateWhileStarted()
}
