package app.pack2

import androidx.datastore.core.DataStore
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class UserPackStore(
    val dataStore: DataStore<OtherUserPacks>,
    val kind: Int
) {

    val data: Flow<OtherUserPacks> = dataStore.data

    /**
     * Reads one snapshot of the store and matches the exact title.
     */
    suspend fun containsPack(title: String): Boolean =
        dataStore.data.first().packs.any { it.display.title == title }

    /**
     * Returns the first pack with this title, or null if none matches.
     */
    suspend fun findQuestions(title: String): UserIxdaTix? =
        dataStore.data.first().packs.firstOrNull { it.display.title == title }?.questions
}
