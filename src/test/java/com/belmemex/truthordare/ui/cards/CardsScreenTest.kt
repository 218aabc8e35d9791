/*
 * Robolectric tests of the choose-packs screen, each starting MainActivity, pressing Play on the
 * menu, then tapping cards, tabs and the play button as a user would. setUp points the database at
 * a temporary JSON file holding one approved published pack and takes the app's component; tests
 * seed the packs file or add packs through the component before openCards, then read results from
 * the views, the CardsViewModel state and the stored files. The tall screen qualifier keeps all
 * cards laid out, since cardIn only finds children the recycler has attached. waitUntil drives the
 * main looper and sleeps so the stores' IO threads catch up, which every check after a tap needs.
 */
package com.belmemex.truthordare.ui.cards

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.cards.CardsState
import app.cards.SelectionState
import app.cards.standard.StandardCardsFragment
import app.cards.standard.StandardCardsPack
import app.game.serializers.GamesFileSerializer
import app.library.addUserPack
import app.pack.PackType
import app.pack.PacksFileSerializer
import app.usercards.UserCardsFragment
import app.usercards.UserCardsPack
import com.belmemex.truthordare.MainApplication
import com.belmemex.truthordare.R
import com.belmemex.truthordare.activity.MainActivity
import com.belmemex.truthordare.data.game.Games
import com.belmemex.truthordare.data.pack.Packs
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.data.pack.user.UserPackDisplay
import com.belmemex.truthordare.ui.game.GameArgs
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.database.FirebaseDatabase
import di.AppComponent
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream
import java.time.Duration

/** The choose-packs screen, reached from the menu's Play button as a player reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class CardsScreenTest {
    private lateinit var context: Context
    private lateinit var app: AppComponent
    private lateinit var activity: MainActivity
    /**
     * Kept so tearDown can destroy whichever activity the test opened; still null if a test fails
     * before openCards.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        val database = File.createTempFile("database", ".json")
        database.writeText("""{"en":{"packs":{"Remote":{"i":3,"s":"A"}}}}""")
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, database.path)
        context = ApplicationProvider.getApplicationContext()
        app = (context as MainApplication).generatedComponent() as AppComponent
    }

    @After
    fun tearDown() {
        controller?.destroy() // else a later night-mode change recreates it too
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY)
        // Clears any forced ad-load failure so it cannot carry over into the next test.
        RewardedAd.resetLoadFailure()
    }

    @Test
    fun tappingAnUnlockedPackTogglesItsSelection() {
        val cards = openCards()
        assertEquals(listOf("Packs", "My packs"), (0..1).map { cards.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // With no packs file every pack is unlocked, and Classic, the DEFAULT pack, starts
        // selected.
        assertTrue(switchOf(standardCard("Classic")).isChecked)

        // One tap flips both the card's switch and the pack's state in the view model.
        standardCard("Classic").performClick()
        settle()
        assertFalse(switchOf(standardCard("Classic")).isChecked)
        assertEquals(SelectionState.UNSELECTED, standardState(cards, PackType.DEFAULT))
    }

    @Test
    fun lockedPackIsUnlockedAndSelectedByARewardedAd() {
        // Only Classic is unlocked, so Party is locked and its card shows an unlock label.
        onlyClassicUnlocked()
        val cards = openCards()
        val party = standardCard("Party")
        assertEquals("Watch an ad", party.findViewById<TextView>(R.id.text_unlock)!!.text.toString())

        party.performClick()
        // Waits on both the stored file and the screen state, as either can lag behind the other.
        waitUntil { PackType.PARTY in unlockedPacks() && standardState(cards, PackType.PARTY) == SelectionState.SELECTED }
        assertEquals("Party unlocked", ShadowToast.getTextOfLatestToast())
        assertTrue(switchOf(standardCard("Party")).isChecked)
    }

    @Test
    fun adThatFailsToLoadShowsTheErrorAndTryAgain() {
        // Forces the coming ad loads to fail with the given code before the activity starts
        // loading any.
        RewardedAd.failNextLoadsWith(3)
        onlyClassicUnlocked()
        openCards()

        standardCard("Party").performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.ad_error_no_fill), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Try again", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // The failed ad leaves Party locked in the stored file.
        assertFalse(PackType.PARTY in unlockedPacks())
    }

    @Test
    fun opinionPackOpensTheStorePageAndUnlocksFiveSecondsLater() {
        onlyClassicUnlocked()
        val cards = openCards()
        val opinion = standardCard("Opinion")
        assertEquals("Rate the app", opinion.findViewById<TextView>(R.id.text_unlock)!!.text.toString())

        opinion.performClick()
        assertTrue(shadowOf(context as MainApplication).nextStartedActivity.dataString!!.startsWith("market://details"))
        // Still locked after 4.9 s of looper time and unlocked after a further 0.2 s, which pins
        // the delay between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_900))
        assertFalse(PackType.OPINION in unlockedPacks())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitUntil { PackType.OPINION in unlockedPacks() && standardState(cards, PackType.OPINION) == SelectionState.SELECTED }
    }

    @Test
    fun userPacksAreListedAndSelectable() {
        val downloaded = UserPack(UserPackDisplay("Fetched", 2), UserIxdaTix(listOf("ft"), listOf("fd")))
        // Mine goes into the own-packs store and Fetched is accepted as a downloaded pack, so they
        // land in different lists of the state.
        runBlocking {
            app.userPacks.addUserPack(UserPack(UserPackDisplay("Mine", 1), UserIxdaTix(listOf("mt"), listOf("md"))))
            app.userPackRepository.acceptPack(downloaded)
        }
        val cards = openCards()
        showUserPacks(cards)
        // Remote comes from the database file and may show up after the stored packs, so it gets
        // its own wait.
        waitUntil { userCardOrNull("Remote") != null }
        assertEquals("Download", userCardOrNull("Remote")!!.findViewById<TextView>(R.id.text_unlock)!!.text.toString())

        userCard("Mine").performClick()
        userCard("Fetched").performClick()
        settle()
        val state = state(cards)
        // single() fails unless each list holds exactly one pack, catching a pack that landed in
        // the wrong list or twice.
        assertEquals(SelectionState.SELECTED, (state.userPacks.single() as UserCardsPack).state)
        assertEquals(SelectionState.SELECTED, (state.unlockedOtherUsersPacks.single() as UserCardsPack).state)
        assertTrue(switchOf(userCard("Mine")).isChecked && switchOf(userCard("Fetched")).isChecked)

        // A published pack not downloaded yet opens the download dialog.
        userCard("Remote").performClick()
        // Remote has been published but not downloaded, so its tap leads to the download dialog.
        waitUntil { destination() == R.id.downloadPackDialog }
    }

    @Test
    fun withNoOwnPackTheUserTabOffersToCreateOne() {
        val cards = openCards()
        // With no own pack stored, the user page holds the create-pack button instead of cards.
        cards.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil { userRecycler()?.findViewById<View>(R.id.button_create_pack) != null }

        userRecycler()!!.findViewById<View>(R.id.button_create_pack)!!.performClick()
        waitUntil { destination() == R.id.createPackFragment }
    }

    @Test
    fun playWithNoPackSelectedShowsTheError() {
        val cards = openCards()
        // Deselecting Classic, the only selected pack, leaves nothing chosen.
        standardCard("Classic").performClick()
        settle()

        cards.binding.fabPlay.performClick()
        waitUntil { snackbarText() != null }
        assertEquals(context.getString(R.string.error_no_pack_selected), snackbarText())
        // Play shows the error and stays on the cards screen.
        assertEquals(R.id.cardsFragment, destination())
    }

    @Test
    fun playGeneratesAndSavesTheGameFromTheSelectedPacksAndOpensIt() {
        // Only Classic among the standard packs plus the own pack Mine, so the game must hold the
        // default arrays plus "mt" and "md".
        runBlocking { app.userPacks.addUserPack(UserPack(UserPackDisplay("Mine", 1), UserIxdaTix(listOf("mt"), listOf("md")))) }
        val cards = openCards()
        showUserPacks(cards)
        userCard("Mine").performClick()
        settle()

        cards.binding.fabPlay.performClick()
        waitUntil { destination() == R.id.gameFragment }
        val game = stored<Games>("game-data.pb", GamesFileSerializer.INSTANCE).games.single()
        val truths = context.resources.getStringArray(R.array.default_truths).toList() + "mt"
        // Sorted on both sides because the saved lists are shuffled.
        assertEquals(truths.sorted(), game.truths.sorted())
        assertEquals((context.resources.getStringArray(R.array.default_dares).toList() + "md").sorted(), game.dares.sorted())
        assertEquals(listOf(PackType.DEFAULT), game.packs)
        assertEquals(listOf("Mine"), game.userPacks)
        // The game screen's arguments carry the id of the one saved game.
        val args = navController().currentBackStackEntry!!.arguments!!.getParcelable("game_args", GameArgs::class.java)
        assertEquals(game.id, args!!.gameId)
    }

    @Test
    fun backLeavesTheScreenAndLogsTheCancel() {
        openCards()
        // Back from the cards screen returns to the menu and logs the cancel under the Analytics
        // tag.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.menuFragment, destination())
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "CANCEL_CREATING_GAME" })
    }

    /** A packs store that has unlocked only the first pack (with no store, every pack is unlocked). */
    private fun onlyClassicUnlocked() {
        // Must be written before openCards, or every pack starts unlocked.
        File(context.filesDir, "datastore/packs-data.pb").apply { parentFile!!.mkdirs() }.writeText("""{"unlockedPacks":["DEFAULT"]}""")
    }

    private fun openCards(): CardsFragment {
        // A new activity for each call, kept in controller so tearDown can destroy it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        settle()
        activity.findViewById<View>(R.id.button_play)!!.performClick()
        // Waits for the destination and for a bound Classic card, so the first tap has a view to
        // hit.
        waitUntil { destination() == R.id.cardsFragment && standardCardOrNull("Classic") != null }
        return cardsFragment()
    }

    private fun showUserPacks(cards: CardsFragment) {
        cards.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil { userCardOrNull("Mine") != null }
    }

    private fun navController() = Navigation.findNavController(activity, R.id.nav_host)

    private fun destination() = navController().currentDestination!!.id

    /**
     * The fragment the nav host shows now is its primaryNavigationFragment.
     */
    private fun cardsFragment(): CardsFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as CardsFragment

    private fun state(cards: CardsFragment) = (cards.viewModel.value as CardsViewModel).state.value as CardsState

    private fun standardState(cards: CardsFragment, pack: PackType) =
        state(cards).packs.map { it as StandardCardsPack }.single { it.pack == pack }.state

    /**
     * ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, here the positions 0
     * and 1.
     */
    private fun standardRecycler(): RecyclerView =
        (cardsFragment().childFragmentManager.findFragmentByTag("f0") as StandardCardsFragment).binding.recycler

    /**
     * Null until the user page exists, which tests wait for after selecting its tab.
     */
    private fun userRecycler(): RecyclerView? =
        (cardsFragment().childFragmentManager.findFragmentByTag("f1") as UserCardsFragment?)?.binding?.recycler

    private fun standardCardOrNull(title: String) = cardIn(standardRecycler(), title)

    private fun standardCard(title: String) = standardCardOrNull(title) ?: throw AssertionError("no card $title")

    private fun userCardOrNull(title: String) = userRecycler()?.let { cardIn(it, title) }

    private fun userCard(title: String) = userCardOrNull(title) ?: throw AssertionError("no card $title")

    /** The tappable card (R.id.card) whose title is this text. */
    private fun cardIn(recycler: RecyclerView, title: String): View? =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.text_title)?.text?.toString() == title }
            ?.findViewById(R.id.card)

    private fun switchOf(card: View): CompoundButton = card.findViewById(R.id.switcher)!!

    /**
     * Searches the whole window for the snackbar's text view; null while no snackbar is showing.
     */
    private fun snackbarText(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * A missing file reads as no unlocked packs, so an unlock check just stays false until the
     * store writes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun unlockedPacks(): List<PackType> = File(context.filesDir, "datastore/packs-data.pb").let { file ->
        if (!file.exists()) emptyList() else FileInputStream(file).use { (PacksFileSerializer.INSTANCE.readFrom(it) as Packs).unlockedPacks }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> stored(name: String, serializer: app.coroutine.Serializer): T =
        FileInputStream(File(context.filesDir, "datastore/$name")).use { serializer.readFrom(it) as T }

    /**
     * The condition is true at once, so this is one round: 5 steps of 20 ms of looper time.
     */
    private fun settle() = waitUntil { true }

    /** Lets the main looper, its frames and the stores' IO threads run until the condition holds. */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            // Each step advances looper time by 20 ms and then sleeps 5 ms of real time so the IO
            // threads can run.
            repeat(5) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(5)
            }
            // Checked after each full round, at least once because of do-while, until 10 seconds
            // of wall clock have passed.
            if (condition()) return
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("timed out")
    }
}
