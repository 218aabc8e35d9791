/*
 * Wraps the serializable list of user-made packs, empty by default.
 */
package com.belmemex.truthordare.data.pack.user

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserPacks(
    val packs: List<UserPack> = emptyList(),
)
