/*
 * Checks whether a title is free: a locally stored match returns false at once, otherwise the
 * remote answer decides.
 */
package app.pack.serial

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

class TitleAvailabilityCheck(
    private val repository: UserPackRepository,
    private val title: String
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (repository.store.containsPack(title)) {
            return false
        }
        // first() cancels the flow after one value, which runs awaitClose and removes the
        // listener.
        return channelFlow(PackFetchSuspend<Any?>(repository.remote, title))
            .first() as Boolean
    }
}
