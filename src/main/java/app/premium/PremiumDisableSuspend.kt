package app.premium

import com.belmemex.truthordare.data.premium.Premium

/**
 * Returns a copy with hasUnlockedUserPack set to true; isPremium keeps its value.
 */
public suspend fun premiumDisableSuspend(premium: Premium): Premium =
    premium.copy(hasUnlockedUserPack = true)
