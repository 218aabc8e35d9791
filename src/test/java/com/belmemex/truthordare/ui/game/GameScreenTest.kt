/*
 * Drives the game screen end to end under Robolectric. Each test saves one game through the app's
 * repository, builds MainActivity, taps Load and waits until the card stack has children. It then
 * clicks buttons or sends touch events and checks the views, the DataStore files under
 * filesDir/datastore, or the JSON file named by FirebaseDatabase.FILE_PROPERTY. The main looper
 * stays paused, so every interaction is followed by idle() or waitUntil, which pump it until a
 * condition holds. setUp points the database at a new temp file and sets up speech and media
 * playback; tearDown destroys the activity and clears the property.
 */
package com.belmemex.truthordare.ui.game

import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.game.serializers.GamesFileSerializer
import app.pack.PackType
import app.pack.PacksFileSerializer
import com.belmemex.truthordare.MainApplication
import com.belmemex.truthordare.R
import com.belmemex.truthordare.activity.MainActivity
import com.belmemex.truthordare.data.game.Game
import com.belmemex.truthordare.data.game.Games
import com.belmemex.truthordare.data.pack.Packs
import com.google.firebase.database.FirebaseDatabase
import di.AppComponent
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.io.FileInputStream
import java.time.Duration
import java.util.Locale

/** The game screen, opened from the menu's Load button on a saved game, as a player opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GameScreenTest {
    /**
     * Dependency graph from the application, used to save the starting game before the activity
     * exists.
     */
    private lateinit var app: AppComponent
    private lateinit var activity: MainActivity
    /**
     * Nullable so tearDown can skip destroy() when a test failed before open() built the activity.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * JSON file the database writes into; the like test parses it to read the stored count.
     */
    private lateinit var database: File

    @Before
    fun setUp() {
        // A new temp file for each test, so a count written by one test is not read by another.
        database = File.createTempFile("database", ".json")
        // Set in setUp, before open() builds the activity, so the screen's database reads and
        // writes go to this file.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, database.path)
        app = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as AppComponent
        // Marks the default locale as available, so speech in the default language counts as
        // supported.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        // Every media source reports a duration of 60 000 ms and a preparation delay of 0, so the
        // flip sound can prepare and play at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @After
    fun tearDown() {
        controller?.destroy() // else a later night-mode change recreates it too
        // Clears the path so later test classes in the same JVM do not write into this temp file.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY)
    }

    @Test
    fun truthAndDareButtonsDealTheNextQuestionsAndHideWhenUsedUp() {
        // A fresh game shows the empty title until a button deals a card.
        open(Game(id = "g", truths = listOf("t1"), dares = listOf("d1", "d2")))
        assertEquals(activity.getString(R.string.empty), cardTitle())

        click(R.id.button_truth)
        waitUntil { cardText() == "t1" }
        assertEquals(activity.getString(R.string.truth), cardTitle())
        // truthIndex is now 1, equal to truths.size, so no truth is left and the truth button is
        // hidden.
        assertEquals(View.GONE, view(R.id.button_truth).visibility)
        // saved() reads the file on disk, so this checks that the new index was persisted, not
        // just shown.
        assertEquals(1, saved().truthIndex)

        // Sleeps 410 ms of real time, just over the 400 ms window, before the second deal.
        Thread.sleep(410) // the buttons ignore a second swipe within 400 ms
        click(R.id.button_dare)
        waitUntil { cardText() == "d1" }
        assertEquals(activity.getString(R.string.dare), cardTitle())
        // After the first dare, dareIndex 1 is less than 2 dares, so the dare button stays
        // visible.
        assertEquals(View.VISIBLE, view(R.id.button_dare).visibility)
        assertEquals(1, saved().dareIndex)
    }

    @Test
    fun draggingTheCardRightDealsADareAndPlaysTheFlipSound() {
        open(Game(id = "g", truths = listOf("t1"), dares = listOf("d1")))
        val stack = view(R.id.card_stack)
        // Vertical middle of the stack, so the whole gesture stays inside it.
        val y = stack.height / 2f
        // All four events share this down time, which ties them into one gesture.
        val down = SystemClock.uptimeMillis()
        // Goes down at x = 10, moves a little to 60, jumps to 300 and lifts there. That is a 290
        // px drag to the right, which the test expects to deal a dare.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 300f,
            MotionEvent.ACTION_UP to 300f).forEach { (action, x) ->
            stack.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        waitUntil { cardText() == "d1" }
        assertEquals(1, saved().dareIndex)
        // flipSound is read through .value, and the player it holds must be playing after the
        // swipe.
        assertTrue((fragment().flipSound.value as MediaPlayer).isPlaying)
    }

    @Test
    fun speakerButtonReadsTheQuestionAloud() {
        open(Game(id = "g", truths = listOf("t1"), dares = listOf("d1")))
        // Calls the captured init listener with SUCCESS, as a ready engine would. idle() then runs
        // anything the fragment posts in response.
        shadowOf(fragment().tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        click(R.id.button_truth)
        waitUntil { cardText() == "t1" }
        // The speaker button is part of the top card, so it is looked up inside that card's view.
        topCard()!!.findViewById<View>(R.id.button_tts).performClick()
        assertEquals("t1", shadowOf(fragment().tts).lastSpokenText)
    }

    @Test
    fun likeCountsOneForTheQuestionInTheDatabase() {
        // The question contains a slash. The assertion below expects it stored under the key "Is a
        // b ok?", with the slash replaced by a space.
        open(Game(id = "g", truths = listOf("Is a/b ok?"), dares = listOf("d1")))
        click(R.id.button_truth)
        waitUntil { cardText() == "Is a/b ok?" }
        // A holder that last showed a blank card (its ratings row hidden) shows the question again.
        val stack = view(R.id.card_stack) as RecyclerView
        val holder = stack.findViewHolderForAdapterPosition(0)!!
        @Suppress("UNCHECKED_CAST") val adapter = stack.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Position 1 is the blank card after the question, so binding it hides the ratings row.
        // Binding 0 again has to bring the row back to alpha 1.
        adapter.bindViewHolder(holder, 1)
        adapter.bindViewHolder(holder, 0)
        assertEquals(1f, holder.itemView.findViewById<View>(R.id.ratings_container).alpha)
        topCard()!!.findViewById<View>(R.id.button_like).performClick()
        // Counts are stored per language code under "questions", so the expected path uses the
        // default locale's language.
        val language = Locale.getDefault().language
        // Waits until the file has content; parsing it before then would fail.
        waitUntil { database.length() > 0 }
        val stored = JSONObject(database.readText()).getJSONObject("questions").getJSONObject(language)
        assertEquals(1, stored.getJSONObject("Is a b ok?").getInt("like"))
    }

    @Test
    fun usedUpDeckShowsTheFinishPanelAndTheReviewUnlocksTheOpinionPack() {
        // Writes the packs file as JSON before the activity starts, so only DEFAULT is unlocked
        // and OPINION can be seen being added later.
        val packs = File(ApplicationProvider.getApplicationContext<MainApplication>().filesDir, "datastore/packs-data.pb")
        packs.parentFile!!.mkdirs()
        packs.writeText("""{"unlockedPacks":["DEFAULT"]}""")
        // One truth and no dares, so dealing the truth uses up both decks.
        open(Game(id = "g", truths = listOf("t1"), dares = emptyList()))
        click(R.id.button_truth)
        waitUntil { view(R.id.finish_container).visibility == View.VISIBLE }
        assertEquals(View.GONE, view(R.id.truth_or_dare_container).visibility)
        assertEquals(View.GONE, view(R.id.button_more_cards).visibility)

        // The opinion pack is unlocked 5 s after the review flow completes.
        waitUntil(Duration.ofSeconds(1)) {
            PackType.OPINION in stored<Packs>("packs-data.pb").unlockedPacks
        }
    }

    @Test
    fun finishRemovesTheGameUpKeepsItAndLoadContinuesIt() {
        // Two truths, so the reloaded game can show that it resumed at the second one.
        open(Game(id = "g", truths = listOf("t1", "t2"), dares = listOf("d1")))
        click(R.id.button_truth)
        waitUntil { cardText() == "t1" }
        // Up returns to the menu without deleting the game, so Load can open it again.
        toolbarUp()
        assertEquals(R.id.menuFragment, destination())

        click(R.id.button_load)
        // Also waits for the truth button to be shown, so the next click lands on the reloaded
        // screen.
        waitUntil { destination() == R.id.gameFragment && view(R.id.button_truth).isShown }
        click(R.id.button_truth)
        // Seeing t2 rather than t1 shows that the saved truthIndex of 1 was kept.
        waitUntil { cardText() == "t2" }

        click(R.id.button_finish)
        assertEquals(R.id.menuFragment, destination())
        // Finish deletes the game, which leaves the saved list empty.
        assertTrue(stored<Games>("game-data.pb").games.isEmpty())
    }

    /**
     * runBlocking makes the save finish before the activity starts, so the menu sees the game and
     * enables Load.
     */
    private fun open(game: Game) {
        runBlocking { app.gameRepository.save(game) }
        // setup() takes the activity through create, start and resume; the controller is kept for
        // tearDown.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        waitUntil { view(R.id.button_load).isEnabled }
        click(R.id.button_load)
        // Also waits until the stack has laid out at least one card, so a test can read topCard()
        // at once.
        waitUntil { destination() == R.id.gameFragment && (view(R.id.card_stack) as RecyclerView).childCount > 0 }
    }

    /**
     * The game screen is the primary navigation fragment of the nav host's child manager; the cast
     * fails while another screen is current.
     */
    private fun fragment() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        .childFragmentManager.primaryNavigationFragment as GameFragment

    /**
     * single() fails on zero or several saved games, so each test relies on exactly one game.
     */
    private fun saved() = stored<Games>("game-data.pb").games.single()

    @Suppress("UNCHECKED_CAST")
    private fun <T> stored(file: String): T {
        val serializer: app.coroutine.Serializer =
            if (file == "game-data.pb") GamesFileSerializer.INSTANCE else PacksFileSerializer.INSTANCE
        return FileInputStream(File(activity.filesDir, "datastore/$file")).use { serializer.readFrom(it) } as T
    }

    /** The card on top (the adapter's first); null while the stack shows a swiped-to blank card. */
    private fun topCard(): View? = (view(R.id.card_stack) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView

    /**
     * When topCard() is null the safe calls give null, and toString() turns that into "null". No
     * expected text matches it, so waitUntil keeps polling.
     */
    private fun cardTitle() = topCard()?.findViewById<TextView>(R.id.text_view_truth_or_dare)?.text.toString()

    private fun cardText() = topCard()?.findViewById<TextView>(R.id.text_view_display)?.text.toString()

    /**
     * Looks up the view across the whole activity, whichever screen is showing.
     */
    private fun view(id: Int): View = activity.findViewById(id)

    private fun click(id: Int) {
        view(id).performClick()
        idle()
    }

    private fun toolbarUp() {
        val toolbar = view(R.id.toolbar) as androidx.appcompat.widget.Toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        idle()
    }

    /**
     * Runs every task that is due on the paused main looper, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper (advancing its clock by [step]) until the condition holds. */
    private fun waitUntil(step: Duration = Duration.ZERO, condition: () -> Boolean) {
        // Wall-clock limit of 15 s. A condition still false by then fails the test with
        // IllegalStateException "timed out".
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short real sleep lets work on other threads go on between looper rounds.
            Thread.sleep(10)
            // With the default step of zero the looper only runs due tasks; a non-zero step also
            // moves its clock forward, so delayed tasks become due.
            if (step.isZero) idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        }
    }

    private fun destination() = Navigation.findNavController(activity, R.id.nav_host).currentDestination!!.id
}
