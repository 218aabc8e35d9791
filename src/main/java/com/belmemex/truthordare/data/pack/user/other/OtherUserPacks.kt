/*
 * Wraps a serializable list of OtherUserPack entries, which is empty when the field is absent.
 */
package com.belmemex.truthordare.data.pack.user.other

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
public data class OtherUserPacks(
    val packs: List<OtherUserPack> = emptyList(),
)
