/*
 * Holds the list of unlocked pack types, defaulting to every PackType entry.
 */
package com.belmemex.truthordare.data.pack

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.pack.PackType

@Keep
@Serializable
data class Packs(
    val unlockedPacks: List<PackType> = PackType.entries,
)
