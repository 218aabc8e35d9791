/*
 * Robolectric tests of the app's stored-data rules, run through the application's own dependency
 * component over the real datastore files and a file-backed database. setUp writes a fresh
 * temporary JSON database holding one approved and one not yet approved published pack and points
 * the database at it before taking the component. Tests seed or read the datastore files directly
 * with seed and stored, and run suspend calls through await, which keeps the main looper turning
 * so database listeners can answer.
 */
package app.data

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cards.CardsState
import app.cards.PackFilterAction
import app.cards.SelectionState
import app.cards.standard.StandardCardsPack
import app.compat.TypedHolder
import app.game.serializers.FlowWrapper
import app.game.serializers.GamesFileSerializer
import app.library.addUserPack
import app.pack.PackType
import app.pack.PacksFileSerializer
import app.pack.serial.OtherUserPacksStorage
import app.pack.user.StoredFile
import app.pack.user.UserPacksStorage
import app.premium.PremiumFileSerializer
import app.ui.support.runSuspended
import com.belmemex.truthordare.MainApplication
import com.belmemex.truthordare.R
import com.belmemex.truthordare.data.game.Game
import com.belmemex.truthordare.data.game.Games
import com.belmemex.truthordare.data.pack.Packs
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.data.pack.user.UserPackDisplay
import com.belmemex.truthordare.data.pack.user.UserPacks
import com.belmemex.truthordare.data.pack.user.other.OtherUserPack
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks
import com.belmemex.truthordare.data.premium.Premium
import com.google.firebase.database.FirebaseDatabase
import di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream

/** The stored data rules, through the app's own singletons (di.AppComponent) over the real files. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var context: Context
    private lateinit var app: AppComponent
    private lateinit var database: File

    @Before
    fun setUp() {
        // A new file for each test, so a pack one test publishes is not seen by the next.
        database = File.createTempFile("database", ".json")
        database.writeText(
            """{"en":{"packs":{"Remote":{"i":3,"s":"A"},"Pending":{"i":4,"s":"R"}},
               "questions":{"Remote":{"truths":["rt"],"dares":["rd"]}}}}"""
        )
        // Points the database at this file; tearDown clears the property again.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, database.path)
        context = ApplicationProvider.getApplicationContext()
        // The component is the one the application built, so the tests share the singletons the
        // app itself uses.
        app = (context as MainApplication).generatedComponent() as AppComponent
    }

    @After
    fun tearDown() {
        // Cleared so a later test class does not read this class's temporary file.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY)
    }

    @Test
    fun gamesAreSavedLoadedAndRemoved() {
        val repository = app.gameRepository
        val own = UserPack(UserPackDisplay("Mine", 2), UserIxdaTix(listOf("my truth"), listOf("my dare")))
        // One standard pack plus one own pack: the truths must be the PARTY array plus "my truth".
        val game = await { app.cardRepository.generateGame(listOf(PackType.PARTY), listOf(own)) }
        val partyTruths = context.resources.getStringArray(R.array.party_truths).toList()
        // Sorted on both sides because generateGame shuffles the merged lists.
        assertEquals((partyTruths + "my truth").sorted(), game.truths.sorted())
        assertEquals(listOf("Mine"), game.userPacks)

        val other = Game(id = "other")
        val played = game.copy(truthIndex = 1)
        // played has the same id as game, so saving it replaces the copy generateGame already
        // saved instead of adding a third entry.
        await { repository.save(other); repository.save(played) }
        // Saved once per id, the latest copy last, and read back from the file as saved.
        assertEquals(listOf(other, played), stored<Games>("game-data.pb", GamesFileSerializer.INSTANCE).games)
        // Observing by id yields the latest saved copy, truthIndex 1, not the one generateGame
        // returned.
        assertEquals(played, await { repository.observeGame(game.id).first() })

        await { repository.remove(game.id) }
        assertEquals(listOf(other), stored<Games>("game-data.pb", GamesFileSerializer.INSTANCE).games)
        // After removal the flow for that id emits nothing, so first() would wait forever; the 300
        // ms timeout turns that into null.
        assertNull(await { withTimeoutOrNull(300) { repository.observeGame(game.id).first() } })
    }

    @Test
    fun unlockedPackIsStoredAndTheOthersStayLocked() {
        // Only DEFAULT starts unlocked; the file is written as the JSON that PacksFileSerializer
        // reads.
        seed("packs-data.pb", """{"unlockedPacks":["DEFAULT"]}""")
        // OPINION is appended after DEFAULT, not put in its place.
        await { app.packsStore.runSuspended(PackType.OPINION) }
        assertEquals(listOf(PackType.DEFAULT, PackType.OPINION),
            stored<Packs>("packs-data.pb", PacksFileSerializer.INSTANCE).unlockedPacks)

        // Three outcomes: a pack unlocked from the start stays SELECTED, the newly unlocked
        // OPINION comes in UNSELECTED, and PARTY, never unlocked, is LOCKED.
        val cards = standardPacks()
        assertEquals(SelectionState.SELECTED, cards.getValue(PackType.DEFAULT))
        assertEquals(SelectionState.UNSELECTED, cards.getValue(PackType.OPINION))
        assertEquals(SelectionState.LOCKED, cards.getValue(PackType.PARTY))
    }

    @Test
    fun packSelectedWhileUnlockingStaysSelectedWhenTheStoreAnswers() {
        // The screen state before the store answers: the user has already selected PARTY and
        // SHAME.
        val selected = CardsState(null, listOf(StandardCardsPack(PackType.PARTY, SelectionState.SELECTED),
            StandardCardsPack(PackType.SHAME, SelectionState.SELECTED)), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), false, true, null)
        val fromStore = listOf(StandardCardsPack(PackType.DEFAULT, SelectionState.SELECTED),
            StandardCardsPack(PackType.PARTY, SelectionState.UNSELECTED), StandardCardsPack(PackType.SHAME, SelectionState.LOCKED))
        // Trace: DEFAULT keeps the store's SELECTED, PARTY keeps the user's SELECTED over the
        // store's UNSELECTED, and SHAME becomes LOCKED because the store reports it locked,
        // selection notwithstanding.
        val next = PackFilterAction(0, fromStore).invoke(selected) as CardsState
        assertEquals(listOf(SelectionState.SELECTED, SelectionState.SELECTED, SelectionState.LOCKED), next.packs.map { (it as StandardCardsPack).state })
    }

    @Test
    fun storedPremiumMakesEveryPackAvailable() {
        seed("packs-data.pb", """{"unlockedPacks":["DEFAULT"]}""")
        seed("premium-data.pb", """{"isPremium":true}""")
        // With isPremium stored, no standard pack is LOCKED, although the packs file unlocks only
        // DEFAULT.
        assertTrue(app.premium.isUnlocked())
        assertFalse(standardPacks().containsValue(SelectionState.LOCKED))
    }

    @Test
    fun publishingAPackMarksItButDoesNotMakeThePlayerPremium() {
        // enablePremiumForPack sets only hasUnlockedUserPack; isUnlocked stays false, so that flag
        // alone does not count as premium.
        await { app.premium.enablePremiumForPack() }
        assertEquals(Premium(isPremium = false, hasUnlockedUserPack = true),
            stored<Premium>("premium-data.pb", PremiumFileSerializer.INSTANCE))
        assertFalse(app.premium.isUnlocked())
    }

    @Test
    fun ownPacksAreStoredInOrder() {
        val first = UserPack(UserPackDisplay("First", 1), UserIxdaTix(listOf("t"), listOf("d")))
        val second = UserPack(UserPackDisplay("Second", 5), UserIxdaTix(listOf("t2"), listOf("d2")))
        // Added one after the other, so the stored list and the list from packRepository's data
        // flow both keep call order.
        await { app.userPacks.addUserPack(first); app.userPacks.addUserPack(second) }
        assertEquals(listOf(first, second), stored<UserPacks>("user-packs-data.pb", UserPacksStorage.instance).packs)
        assertEquals(listOf(first, second), await { app.packRepository.kind.data.first() }.packs)
    }

    @Test
    fun downloadedPackIsCachedThenStoredUnlocked() {
        val repository = app.userPackRepository
        val display = UserPackDisplay("Remote", 3)
        // Only approved packs ("s" = "A") are offered.
        assertEquals(listOf(display), await { repository.observeUserPacks().first() })

        val questions = UserIxdaTix(listOf("rt"), listOf("rd"))
        // Fetching the questions also caches the pack in the downloaded-packs file with its flag
        // false.
        assertEquals(questions, await { repository.fetchQuestions(display) })
        assertEquals(listOf(OtherUserPack(display, questions, false)), otherPacks())

        // Accepting flips that flag to true on the same entry, with no second entry, and the pack
        // leaves the offered list.
        await { repository.acceptPack(UserPack(display, questions)) }
        assertEquals(listOf(OtherUserPack(display, questions, true)), otherPacks())
        assertEquals(emptyList<UserPackDisplay>(), await { repository.observeUserPacks().first() })
    }

    @Test
    fun titleIsFreeOnlyWhenNeitherPublishedNorStoredHere() {
        val repository = app.userPackRepository
        // Remote is taken because it is published in the database; Fresh is free until inserted.
        assertFalse(await { repository.isTitleAvailable("Remote") })
        assertTrue(await { repository.isTitleAvailable("Fresh") })

        // insertPack writes to the database file with "s" set to "R", not the "A" the offered
        // packs carry, and puts its questions under the same title.
        await { repository.insertPack(UserPack(UserPackDisplay("Fresh", 7), UserIxdaTix(listOf("t"), listOf("d")))) }
        val published = JSONObject(database.readText()).getJSONObject("en")
        assertEquals("R", published.getJSONObject("packs").getJSONObject("Fresh").getString("s"))
        assertEquals("d", published.getJSONObject("questions").getJSONObject("Fresh").getJSONArray("dares").getString(0))
        // Taken now that the title is published.
        assertFalse(await { repository.isTitleAvailable("Fresh") })
    }

    /** The standard-pack list the cards screen shows, by pack. */
    @Suppress("UNCHECKED_CAST")
    private fun standardPacks(): Map<PackType, SelectionState> {
        // The StoredFile sits inside packsStore's primary holder; FlowWrapper of kind 1 over its
        // data gives the list of standard packs.
        val packs = (app.packsStore.primary as TypedHolder).value as StoredFile<Packs>
        val list = await { (FlowWrapper(packs.data, app.packsStore, 1) as Flow<List<StandardCardsPack>>).first() }
        // Keyed by pack, so if a pack appeared twice only its last state would remain.
        return list.associate { it.pack to it.state }
    }

    private fun otherPacks(): List<OtherUserPack> =
        stored<OtherUserPacks>("other-user-packs-data.pb", OtherUserPacksStorage.instance).packs

    /**
     * The datastore files live under filesDir/datastore.
     */
    private fun file(name: String) = File(context.filesDir, "datastore/$name")

    private fun seed(name: String, json: String) {
        // Creates the datastore directory first, since a test may seed before any store has
        // written there.
        file(name).apply { parentFile!!.mkdirs() }.writeText(json)
    }

    /**
     * Reads a datastore file directly with its serializer; the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> stored(name: String, serializer: app.coroutine.Serializer): T =
        FileInputStream(file(name)).use { serializer.readFrom(it) as T }

    /** Runs the block off the main thread while the main looper (database listeners) keeps going. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend CoroutineScope.() -> T): T {
        // Runs on IO rather than the test thread, because the test thread has to stay free to
        // drive the main looper.
        val result = GlobalScope.async(Dispatchers.IO, block = block)
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted) {
            // Fails after 10 seconds rather than hanging the test run.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // Idles the looper and sleeps 2 ms each pass, so work posted back to the main thread
            // can complete the block.
            Thread.sleep(2)
        }
        // getCompleted rethrows any exception the block ended with, so a failing call fails the
        // test right here.
        return result.getCompleted()
    }
}
