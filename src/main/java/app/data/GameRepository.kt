package app.data

import androidx.datastore.core.DataStore
import app.game.serializers.FlowWrapper
import app.game.serializers.GameRemoveLambda
import app.game.serializers.GameUpsertLambda
import app.pack.user.StoredFile
import com.belmemex.truthordare.data.game.Game
import com.belmemex.truthordare.data.game.Games
import kotlinx.coroutines.flow.Flow

/**
 * The saved games (game-data.pb). `store` and `storage` are the repository itself, under the names
 * its callers use; `source` is the store of the Games file.
 */
class GameRepository(gamesDataStore: DataStore<Games>) {

    @JvmField val source: StoredFile<Games> = StoredFile(gamesDataStore, 0)

    @JvmField val store: GameRepository = this

    @JvmField val storage: GameRepository = this

    /** All saved games, again after each change. */
    val games: Flow<Games> get() = source.data

    /** The game with this id, again after each change; nothing while no such game is saved. */
    @Suppress("UNCHECKED_CAST")
    fun observeGame(id: String): Flow<Game> = FlowWrapper(source.data, id, 0) as Flow<Game>

    /** Saves the game: a saved game with the same id is replaced, and the game goes last. */
    suspend fun save(game: Game) {
        update(GameUpsertLambda(game, null))
    }

    /** Removes the first saved game with this id. */
    suspend fun remove(gameId: String) {
        update(GameRemoveLambda(gameId, null))
    }

    suspend fun delete(game: Game) = remove(game.id)

    @Suppress("UNCHECKED_CAST")
    private suspend fun update(transform: Any) {
        source.dataStore.updateData(transform as suspend (Games) -> Games)
    }

    companion object {
        /** The question lists one after the other, in order. */
        @JvmStatic
        fun mergeQuestions(questions: List<List<String>>): List<String> = questions.flatten()
    }
}
