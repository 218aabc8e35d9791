/*
 * Wraps a list of games as one serializable object, empty by default.
 */
package com.belmemex.truthordare.data.game

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Games(
        val games: List<Game> = listOf(),
)
