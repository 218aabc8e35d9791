package com.belmemex.truthordare.data.pack.user.other

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.pack.user.PackIcons

/**
 * random() throws if categoryIcons is empty, and two default-built instances may hold different i
 * values, so they may not be equal.
 */
@Keep
@Serializable
@Parcelize
public data class OtherUserPackDisplay(
    // Defaults to the key of a randomly picked entry
    val i: Int = PackIcons.categoryIcons.toList().random().first,
    val s: String = "R",
) : Parcelable
