package repository

import android.content.Context
import app.data.GameRepository
import app.pack.PackType
import app.pack.serial.OtherUserPacksStorage
import com.belmemex.truthordare.data.game.Game
import com.belmemex.truthordare.data.pack.user.UserPack

/**
 * Builds games from the chosen packs. `api` is the remote database access used for ratings.
 */
class CardRepository(private val context: Context, private val gameRepository: GameRepository) {

    @JvmField val api: OtherUserPacksStorage = OtherUserPacksStorage.instance

    /**
     * A new game holding the questions of the standard packs (their string arrays) and of the user
     * packs, each list shuffled; it is saved before it is returned, so it can be observed by id.
     */
    suspend fun generateGame(defaultPacks: List<PackType>, selectedPacks: List<UserPack>): Game {
        val resources = context.resources
        val truths = defaultPacks.map { resources.getStringArray(it.truthsRes).toList() } +
            selectedPacks.map { it.questions.truths }
        val dares = defaultPacks.map { resources.getStringArray(it.daresRes).toList() } +
            selectedPacks.map { it.questions.dares }
        val game = Game(
            truths = GameRepository.mergeQuestions(truths).shuffled(),
            dares = GameRepository.mergeQuestions(dares).shuffled(),
            packs = defaultPacks,
            userPacks = selectedPacks.map { it.display.title },
        )
        gameRepository.save(game)
        return game
    }
}
