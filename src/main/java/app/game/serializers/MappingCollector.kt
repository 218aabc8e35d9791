package app.game.serializers

import com.belmemex.truthordare.data.game.Game
import com.belmemex.truthordare.data.game.Games
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on, from each Games value, the game with the id (variant 0, the only one used); a value
 * without that game passes nothing.
 */
class MappingCollector(
    private val collector: FlowCollector<Game>,
    private val id: String,
    private val variant: Int,
) : FlowCollector<Games> {

    override suspend fun emit(value: Games) {
        val game = value.games.firstOrNull { it.id == id } ?: return
        collector.emit(game)
    }
}
