package app.premium

import com.belmemex.truthordare.data.premium.Premium

/**
 * Returns a copy with shouldLifetimePurchase set to true; enabled keeps its value.
 */
public suspend fun premiumDisableSuspend(premium: Premium): Premium =
    premium.copy(shouldLifetimePurchase = true)
