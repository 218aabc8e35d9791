/*
 * Parcelable navigation argument that carries the identifier of one game.
 */
package com.belmemex.truthordare.ui.game

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GameArgs(
    val gameId: String
) : Parcelable
