package packs;

import com.belmemex.truthordare.data.pack.user.UserPacks;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

import app.pack.user.StoredFile;

/**
 * The pack stores the cards screen reads: kind is the user's own packs, store the other users'
 * packs kept on this device (the same store the UserPackRepository writes).
 */
public final class PackRepository {
    public final StoredFile<UserPacks> kind;
    public final StoredFile<OtherUserPacks> store;

    public PackRepository(StoredFile<UserPacks> kind, StoredFile<OtherUserPacks> store) {
        this.kind = kind;
        this.store = store;
    }
}
