package app.library

import app.pack.user.AddUserPackSuspend
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.data.pack.user.UserPacks

/** Stores a pack the user made in the own-packs file (the user-packs role of CompositeDelegate). */
@Suppress("UNCHECKED_CAST")
suspend fun CompositeDelegate.addUserPack(pack: UserPack) {
    store.dataStore.updateData(AddUserPackSuspend(pack, null) as suspend (UserPacks) -> UserPacks)
}
