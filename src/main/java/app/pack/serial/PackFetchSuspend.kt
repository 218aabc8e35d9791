/*
 * Streams value events for the single node packs/<key> into a producer scope.
 */
package app.pack.serial

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PackFetchSuspend<T>(
    private val remote: OtherUserPacksStorage,
    private val key: String,
) : suspend (ProducerScope<T>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<T>) {
        val ref = remote.reference("packs/$key")
        val listener = SnapshotListener(scope, 0)
        ref.addValueEventListener(listener)
        // Keeps the listener registered until the scope closes or is cancelled.
        scope.awaitClose { ref.removeEventListener(listener) }
    }
}
