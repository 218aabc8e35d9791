package com.belmemex.truthordare.ui.game

import androidx.navigation.NavDirections
import app.game.ActionToMoreCards

/**
 * Directions from the game screen: more cards for the running game.
 */
object GameFragmentDirections {
    fun actionToMoreCards(gameId: String): NavDirections = ActionToMoreCards(gameId)
}
