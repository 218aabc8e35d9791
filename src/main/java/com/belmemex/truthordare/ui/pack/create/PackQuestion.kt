package com.belmemex.truthordare.ui.pack.create

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * One question of a pack being created. The id stays with the question while its text is edited,
 * so rows are matched by id, not by position.
 */
@Keep
@Parcelize
data class PackQuestion(
    val question: String,
    val id: String = UUID.randomUUID().toString(),
) : Parcelable
