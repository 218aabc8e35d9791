package app.premium

import com.belmemex.truthordare.data.premium.Premium

/**
 * Returns a copy with isPremium set to true; the passed instance is not modified.
 */
public suspend fun premiumEnableSuspend(premium: Premium): Premium =
    premium.copy(isPremium = true)
