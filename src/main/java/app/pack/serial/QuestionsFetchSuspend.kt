/*
 * Streams value events for the node questions/<key> into a producer scope.
 */
package app.pack.serial

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class QuestionsFetchSuspend<T>(
    private val remote: OtherUserPacksStorage,
    private val key: String,
) : suspend (ProducerScope<T>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<T>) {
        val ref = remote.reference("questions/$key")
        val listener = SnapshotListener(scope, 1)
        ref.addValueEventListener(listener)
        // Suspends until the scope closes or is cancelled, then detaches the listener.
        scope.awaitClose { ref.removeEventListener(listener) }
    }
}
