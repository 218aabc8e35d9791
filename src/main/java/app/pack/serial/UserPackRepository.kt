package app.pack.serial

import android.util.Log
import app.pack.user.StoredFile
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.data.pack.user.UserPackDisplay
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import com.belmemex.truthordare.data.pack.user.other.OtherUserPack
import com.belmemex.truthordare.data.pack.user.other.OtherUserPackDisplay
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class UserPackRepository(
    val store: StoredFile<OtherUserPacks>,
    val remote: OtherUserPacksStorage
) {

    suspend fun insertPack(pack: UserPack) {
        val otherPack = OtherUserPack(
            display = pack.display,
            questions = pack.questions
        )
        // The local copy is written before the remote one, so it stays even if the remote write
        // fails.
        store.dataStore.updateData { current ->
            current.copy(packs = current.packs + otherPack)
        }
        val title = pack.display.title
        // Both remote paths are keyed by the title and sent in one updateChildren call.
        val data = mapOf(
            remote.childKey("packs/$title") to
                    OtherUserPackDisplay(pack.display.imageId),
            remote.childKey("questions/$title") to pack.questions
        )
        // Only exceptions thrown while starting the update are caught. They are logged, not
        // rethrown.
        try {
            FirebaseDatabase.getInstance().reference.updateChildren(data)
        } catch (e: DatabaseException) {
            Log.e("InsertPackError", e.toString())
        }
    }

    fun observePacks(): Flow<List<UserPackDisplay>> {
        val remotePacks = channelFlow(
            AllPacksFetchSuspend<List<UserPackDisplay>>(
                remote = remote
            )
        )
        // Emits only once both flows have produced a value: the remote packs not stored here, then
        // the stored ones not yet unlocked, one per title.
        return combine(
            store.data,
            remotePacks
        ) { stored, fetched ->
            (MergeUserPacksLambda(3, null) as suspend (OtherUserPacks, List<UserPackDisplay>) -> List<UserPackDisplay>)(stored, fetched)
        }
    }

    suspend fun fetchQuestions(display: UserPackDisplay): UserIxdaTix? {
        val title = display.title
        // The local store wins, so a stored pack is never fetched again.
        store.findQuestions(title)?.let { return it }
        return (channelFlow(
            QuestionsFetchSuspend<Any?>(
                remote = remote,
                key = title
            )
        )
            .first() as UserIxdaTix?)
            ?.also { questions ->
                val pack = OtherUserPack(display, questions, false)
                // Caches the fetched questions so the next call finds them locally. A null result
                // is not cached.
                store.dataStore.updateData { current ->
                    current.copy(packs = current.packs + pack)
                }
            }
    }

    /** The packs other users published that are still to download (the listing the screens show). */
    fun observeUserPacks(): Flow<List<UserPackDisplay>> = observePacks()

    /** The same listing, under the name the cards screen uses. */
    fun dispatcher(): Flow<List<UserPackDisplay>> = observePacks()

    /**
     * True when the title is free: no pack stored here has it and the database has none under it.
     */
    suspend fun isTitleAvailable(title: String): Boolean =
        coroutineScope { TitleAvailabilityCheck(this@UserPackRepository, title)(this) }

    /** Stores a downloaded pack as unlocked, replacing a stored pack with the same title. */
    suspend fun acceptPack(pack: UserPack) {
        store.dataStore.updateData(UpsertUserPackLambda(pack, null) as suspend (OtherUserPacks) -> OtherUserPacks)
    }
}
