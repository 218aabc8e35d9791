package app.premium.store

import androidx.datastore.core.DataStore
import app.premium.premiumDisableSuspend
import com.belmemex.truthordare.data.premium.Premium
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The stored premium flags (premium-data.pb). Only the app's own rules change them: publishing a
 * pack sets hasUnlockedUserPack; nothing here sets isPremium.
 */
class PremiumOwner(private val dataStore: DataStore<Premium>) {

    /** Every stored value, starting with the current one. */
    @JvmField val premium: Flow<Premium> = dataStore.data

    @JvmField val data: Flow<Premium> = premium

    /** One snapshot of the stored flags. */
    suspend fun loadPremium(): Premium = dataStore.data.first()

    /** Records that the user has published a pack of their own. */
    suspend fun enablePremiumForPack() {
        dataStore.updateData(::premiumDisableSuspend)
    }

    /** The same update under the name its suspended state (SavePremiumContinuation) uses. */
    suspend fun savePremium() = enablePremiumForPack()

    /** Whether the stored flags make every standard pack available (isPremium), read now. */
    fun isUnlocked(): Boolean = runBlocking { loadPremium().isPremium }
}
