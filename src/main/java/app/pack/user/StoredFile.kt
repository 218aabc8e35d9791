/*
 * Pairs a DataStore with a kind number and offers title lookups, each reading one current snapshot
 * via first() and casting it to OtherUserPacks.
 */
package app.pack.user

import androidx.datastore.core.DataStore
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** One data file (kind = its PackFileProvider type): its DataStore and its data. */
class StoredFile<T>(
    @JvmField val dataStore: DataStore<T>,
    @JvmField val kind: Int
) {

    @JvmField val data: Flow<T> = dataStore.data

    suspend fun containsPack(title: String): Boolean =
        (dataStore.data.first() as OtherUserPacks).packs.any { it.display.title == title }

    /**
     * Returns the questions of the first stored pack whose title matches, or null when none does.
     */
    suspend fun findQuestions(title: String): UserIxdaTix? =
        (dataStore.data.first() as OtherUserPacks).packs.firstOrNull { it.display.title == title }?.questions
}
