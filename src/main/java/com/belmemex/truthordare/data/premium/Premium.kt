package com.belmemex.truthordare.data.premium

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Both flags default to false, so any field missing from decoded input reads as false.
 */
@Keep
@Serializable
public data class Premium(
    val isPremium: Boolean = false,
    val hasUnlockedUserPack: Boolean = false,
)
