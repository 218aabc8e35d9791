/*
 * Streams a live query on packs (entries whose child s equals A, at most 30) into a producer scope
 * through a SnapshotListener.
 */
package app.pack.serial

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AllPacksFetchSuspend<T>(private val remote: OtherUserPacksStorage) : suspend (ProducerScope<T>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<T>) {
        val ref = remote.reference("packs")
        val query = ref
            .orderByChild("s")
            .equalTo("A")
            .limitToFirst(30)
        val listener = SnapshotListener(scope, 2)
        query.addValueEventListener(listener)
        // Suspends until the channel closes or is cancelled, then unregisters the listener so no
        // events arrive afterwards.
        scope.awaitClose { query.removeEventListener(listener) }
    }
}
