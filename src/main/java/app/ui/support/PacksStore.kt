package app.ui.support

import app.compat.TypedHolder
import app.pack.PackType
import app.pack.UnlockPacksFilter
import app.pack.user.StoredFile
import com.belmemex.truthordare.data.pack.Packs

/** Records the pack as unlocked in the standard-packs file (the packs role of TaggedHolder). */
@Suppress("UNCHECKED_CAST")
suspend fun TaggedHolder.runSuspended(pack: PackType) {
    val store = (primary as TypedHolder).value as StoredFile<Packs>
    store.dataStore.updateData(UnlockPacksFilter(pack, null) as suspend (Packs) -> Packs)
}
