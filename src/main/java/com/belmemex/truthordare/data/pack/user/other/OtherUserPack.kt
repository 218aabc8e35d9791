/*
 * Serializable, parcelable record pairing a pack's display data with optional questions and an
 * unlock flag.
 */
package com.belmemex.truthordare.data.pack.user.other

import android.os.Parcelable
import androidx.annotation.Keep
import com.belmemex.truthordare.data.pack.user.UserPackDisplay
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * If isUnlocked is omitted, whether in code or in decoded input, it stays false.
 */
@Keep
@Serializable
@Parcelize
public data class OtherUserPack(
    val display: UserPackDisplay,
    val questions: UserIxdaTix?,
    val isUnlocked: Boolean = false,
) : Parcelable
