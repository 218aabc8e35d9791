/*
 * Exercises the more-cards screen and the pack download dialog under Robolectric. setUp seeds the
 * database JSON with one remote pack, "Remote", that has one truth and two dares, and writes a
 * packs file that unlocks only DEFAULT and PARTY. Each test saves one game, opens it through Load
 * and taps the game's more-cards button. It then taps pack cards in the standard tab (fragment tag
 * "f0") or the user tab ("f1"), and checks the saved game, the other-user-packs file, the toasts
 * or the dialog's views. waitUntil moves the paused main looper's clock 20 ms per round, up to 15
 * s of wall time, so delayed work runs too.
 */
package com.belmemex.truthordare.ui.game.more

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.game.serializers.GamesFileSerializer
import app.game.task.UserMoreCardsFragment
import app.library.addUserPack
import app.pack.PackType
import app.pack.serial.OtherUserPacksStorage
import com.belmemex.truthordare.MainApplication
import com.belmemex.truthordare.R
import com.belmemex.truthordare.activity.MainActivity
import com.belmemex.truthordare.data.game.Game
import com.belmemex.truthordare.data.game.Games
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.data.pack.user.UserPackDisplay
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks
import com.google.firebase.database.FirebaseDatabase
import di.AppComponent
import kotlinx.coroutines.runBlocking
import morecards.StandardMoreCardsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream
import java.time.Duration

/** More cards, opened from a running game's "more cards" button, and the download dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MoreCardsScreenTest {
    /**
     * Dependency graph used to save the starting game and to add the player's own packs before the
     * activity starts.
     */
    private lateinit var app: AppComponent
    private lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        val database = File.createTempFile("database", ".json")
        // Under language "en", the remote pack's entry is stored under "packs" and its questions
        // under "questions". The dialog later reports these as 1 truth and 2 dares.
        database.writeText("""{"en":{"packs":{"Remote":{"i":3,"s":"A"}},"questions":{"Remote":{"truths":["rt"],"dares":["rd1","rd2"]}}}}""")
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, database.path)
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        app = context.generatedComponent() as AppComponent
        // Only Classic and Party are unlocked (with no packs file every pack would be).
        File(context.filesDir, "datastore/packs-data.pb").apply { parentFile!!.mkdirs() }
            .writeText("""{"unlockedPacks":["DEFAULT","PARTY"]}""")
    }

    @After
    fun tearDown() {
        controller?.destroy() // else a later night-mode change recreates it too
        // Clears the path so later test classes in the same JVM do not use this database file.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY)
    }

    @Test
    fun moreCardsShowsBothTabsAndUpGoesBackToTheGame() {
        openMoreCards(Game(id = "g", truths = listOf("t"), dares = listOf("d"), packs = listOf(PackType.DEFAULT)))
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        // Both tabs, standard packs first and user packs second, in that order.
        assertEquals(listOf(activity.getString(R.string.standard_packs), activity.getString(R.string.user_packs)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        waitUntil { destination() == R.id.gameFragment }
    }

    @Test
    fun tappingAStandardPackAddsItsQuestionsAfterThePlayedOnes() {
        // truthIndex = 1 means "p" has been played and "u" has not.
        openMoreCards(Game(id = "g", truths = listOf("p", "u"), dares = listOf("d"), packs = listOf(PackType.DEFAULT), truthIndex = 1))
        waitUntil { standardCard("Party") != null }
        // A pack the game already holds is not offered: the game's DEFAULT pack, shown as Classic,
        // has no card.
        assertNull(standardCard("Classic"))

        standardCard("Party")!!.performClick()
        // The Party card leaves the list once the pack has been added.
        waitUntil { standardCard("Party") == null }
        val game = saved()
        val party = activity.resources.getStringArray(R.array.party_truths).toList()
        assertEquals("p", game.truths.first())
        // Played questions stay first. The Party truths and the unplayed "u" follow in an order
        // the test does not check, so both sides are sorted.
        assertEquals((party + "u").sorted(), game.truths.drop(1).sorted())
        // The index stays at 1, so the next deal comes after "p".
        assertEquals(1, game.truthIndex)
        assertEquals(listOf(PackType.DEFAULT, PackType.PARTY), game.packs)
    }

    @Test
    fun lockedStandardPackIsUnlockedByTheRewardedAdAndJoinsTheGame() {
        openMoreCards(Game(id = "g", truths = listOf("t"), dares = listOf("d"), packs = listOf(PackType.DEFAULT)))
        waitUntil { standardCard("Shame") != null }
        // Shame is not in the unlocked list, so tapping it goes through the rewarded ad. The wait
        // needs both the pack in the game and a toast.
        standardCard("Shame")!!.performClick()
        waitUntil { PackType.SHAME in saved().packs && ShadowToast.getTextOfLatestToast() != null }
        // Every Shame dare from the resources must now be among the game's dares.
        assertTrue(activity.resources.getStringArray(R.array.shame_dares).all { it in saved().dares })
        assertEquals(activity.getString(R.string.pack_unlocked, "Shame"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tappingAnOwnPackAddsItsQuestionsAndLeavesTheListEmpty() {
        // Added before the activity is built, so the user tab lists it from the start.
        runBlocking { app.userPacks.addUserPack(UserPack(UserPackDisplay("Mine", 1), UserIxdaTix(listOf("m1", "m2"), listOf("md")))) }
        openMoreCards(Game(id = "g", truths = listOf("p", "u"), dares = listOf("d"), truthIndex = 1))
        showUserPacks()
        waitUntil { userCard("Mine") != null }

        userCard("Mine")!!.performClick()
        // The create-pack button showing in the user list is taken as the sign that no pack cards
        // are left.
        waitUntil { userRecycler().findViewById<View>(R.id.button_create_pack) != null }
        val game = saved()
        assertEquals("p", game.truths.first())
        assertEquals(listOf("m1", "m2", "u"), game.truths.drop(1).sorted())
        // The game records the added user pack by its title.
        assertEquals(listOf("Mine"), game.userPacks)
        assertNull(userCard("Mine"))
    }

    @Test
    fun downloadDialogShowsThePackAndAcceptKeepsItUnlocked() {
        openMoreCards(Game(id = "g", truths = listOf("t"), dares = listOf("d")))
        showUserPacks()
        waitUntil { userCard("Remote") != null }
        userCard("Remote")!!.performClick()
        // An enabled accept button means the dialog has finished loading the pack.
        waitUntil { destination() == R.id.downloadPackDialog && dialogView(R.id.button_accept)?.isEnabled == true }
        assertEquals("Remote", (dialogView(R.id.text_view_pack_name) as TextView).text.toString())
        // The info text is formatted with 1 truth and 2 dares, the counts seeded in setUp.
        assertEquals(activity.getString(R.string.downloaded_pack_info, 1, 2), (dialogView(R.id.text_view_info) as TextView).text.toString())

        dialogView(R.id.button_accept)!!.performClick()
        // Back on the more-cards screen, the Remote card must have no text_unlock view, meaning it
        // is unlocked.
        waitUntil { destination() == R.id.moreCardsFragment && userCard("Remote") != null && userCard("Remote")!!.findViewById<View>(R.id.text_unlock) == null }
        assertEquals(activity.getString(R.string.unlocked_pack), ShadowToast.getTextOfLatestToast())
        // Reads the other-user-packs file to confirm that the unlock was persisted, not only
        // shown.
        val stored = FileInputStream(File(activity.filesDir, "datastore/other-user-packs-data.pb"))
            .use { OtherUserPacksStorage.instance.readFrom(it) } as OtherUserPacks
        assertTrue(stored.packs.single { it.display.title == "Remote" }.isUnlocked)
    }

    @Test
    fun aPlayerWhoPublishedAPackTakesDownloadsWithoutAnAd() {
        // Written before the activity starts. The datastore folder already exists because setUp
        // created it.
        File(ApplicationProvider.getApplicationContext<MainApplication>().filesDir, "datastore/premium-data.pb")
            .writeText("""{"isPremium":false,"hasUnlockedUserPack":true}""")
        openMoreCards(Game(id = "g", truths = listOf("t"), dares = listOf("d")))
        showUserPacks()
        waitUntil { userCard("Remote") != null }
        userCard("Remote")!!.performClick()
        // With hasUnlockedUserPack true, the dialog hides its unlock info.
        waitUntil { dialogView(R.id.button_accept)?.isEnabled == true && dialogView(R.id.text_view_unlock_info)?.visibility == View.GONE }

        dialogView(R.id.button_accept)!!.performClick()
        waitUntil { destination() == R.id.moreCardsFragment }
        // No toast at all: this path shows no unlocked message.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    private fun openMoreCards(game: Game) {
        runBlocking { app.gameRepository.save(game) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        waitUntil { activity.findViewById<View>(R.id.button_load).isEnabled }
        activity.findViewById<View>(R.id.button_load).performClick()
        // Safe call, because the button does not exist until the game screen has inflated.
        waitUntil { destination() == R.id.gameFragment && activity.findViewById<View>(R.id.button_more_cards)?.isShown == true }
        activity.findViewById<View>(R.id.button_more_cards).performClick()
        waitUntil { destination() == R.id.moreCardsFragment && activity.findViewById<View>(R.id.tab_layout) != null }
    }

    private fun showUserPacks() {
        // Tab 1 is the user packs; selecting it creates the pager's fragment for position 1, found
        // by tag "f1".
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitUntil { moreCards().childFragmentManager.findFragmentByTag("f1") != null }
    }

    /**
     * Takes the first MoreCardsFragment among the nav host's children; it fails if none is
     * attached.
     */
    private fun moreCards() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        .childFragmentManager.fragments.first { it is MoreCardsFragment } as MoreCardsFragment

    private fun standardCard(title: String) =
        cardIn((moreCards().childFragmentManager.findFragmentByTag("f0") as StandardMoreCardsFragment).binding.recycler, title)

    private fun userRecycler(): RecyclerView =
        (moreCards().childFragmentManager.findFragmentByTag("f1") as UserMoreCardsFragment).binding.recycler

    private fun userCard(title: String) = cardIn(userRecycler(), title)

    /**
     * Searches only the children laid out now. It returns the inner card view of the first child
     * whose title matches, or null.
     */
    private fun cardIn(recycler: RecyclerView, title: String): View? =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.text_title)?.text?.toString() == title }
            ?.findViewById(R.id.card)

    private fun dialogView(id: Int): View? {
        // The dialog destination is a child of the nav host like the other screens. This returns
        // null while no dialog fragment exists or its dialog is not yet created.
        val dialog = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments
            .firstOrNull { it is DialogFragment } as DialogFragment?
        return dialog?.dialog?.findViewById(id)
    }

    /**
     * single() fails unless exactly one game is saved.
     */
    private fun saved() = (FileInputStream(File(activity.filesDir, "datastore/game-data.pb"))
        .use { GamesFileSerializer.INSTANCE.readFrom(it) } as Games).games.single()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
            // Each round also moves the looper clock on by 20 ms, so posted delays pass as polling
            // goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun destination() = Navigation.findNavController(activity, R.id.nav_host).currentDestination!!.id
}
