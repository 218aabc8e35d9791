/*
 * Checks the menu screen under Robolectric: navigation to how-to-play and on to the pack choice,
 * the day/night dialog and its stored setting, the store and share intents, and Load with one or
 * several saved games. Most tests build MainActivity through start(), click a view, and read
 * either the nav controller's current destination or the next activity the shadow application
 * recorded. The day/night test uses ActivityScenario instead, so it can follow the activity
 * through the recreation that a night-mode change causes. waitUntil pumps the main looper for up
 * to 5 s of wall time.
 */
package com.belmemex.truthordare.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.Analytics
import app.preferences.LightningModeStore
import app.ui.support.TaggedHolder
import com.belmemex.truthordare.MainApplication
import com.belmemex.truthordare.R
import com.belmemex.truthordare.activity.MainActivity
import com.belmemex.truthordare.data.game.Game
import com.belmemex.truthordare.ui.game.GameArgs
import com.google.android.material.chip.Chip
import di.AppComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import settings.LightningMode

@RunWith(RobolectricTestRunner::class)
class MenuScreenTest {
    private lateinit var activity: MainActivity
    /**
     * Nullable so the teardown skips destroy() in the test that uses ActivityScenario instead.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun resetNightMode() {
        controller?.destroy() // else the night-mode change recreates it too
        // The default night mode is a static setting for the whole process, so it is reset for the
        // tests that follow.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun howToPlayGoesUpToTheMenuAndItsButtonOpensThePackChoice() {
        start()
        click(R.id.button_how_to_play)
        assertEquals(R.id.howToPlayFragment, destination())
        // The toolbar's up arrow returns from how-to-play to the menu.
        activity.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).navigationView().performClick()
        idle()
        assertEquals(R.id.menuFragment, destination())

        click(R.id.button_how_to_play)
        // The how-to-play screen's own button leads to the pack choice.
        click(R.id.fab_new_game)
        assertEquals(R.id.cardsFragment, destination())
    }

    @Test
    fun dayNightChoiceIsAppliedShownOnTheChipAndKept() {
        // ActivityScenario is used here because onActivity hands out the activity as it is after
        // recreation.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { activity = it }
        idle()
        click(R.id.chip_day_night)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Three choices; item 0 is expected to select dark mode.
        assertEquals(3, dialog.listView.adapter.count)
        dialog.listView.performItemClick(null, 0, 0)
        // Polled, since applying the mode goes through the stored setting before it is set.
        waitUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        scenario.onActivity { recreated ->
            assertEquals(recreated.getString(R.string.light_mode), recreated.findViewById<Chip>(R.id.chip_day_night).text.toString())
        }
        val preferences = app().getSharedPreferences("settings", Context.MODE_PRIVATE)
        // A new store on the same "settings" preferences reads the saved choice as a restarted app
        // would. Its holder's secondary MutableStateFlow holds the mode.
        val restarted = LightningModeStore(preferences).holder as TaggedHolder
        assertEquals(LightningMode.DARK, (restarted.secondary as MutableStateFlow<*>).value)
        scenario.close()
    }

    @Test
    fun rateAndMoreGamesOpenTheirStoreLinks() {
        start()
        click(R.id.chip_rate)
        // nextStartedActivity removes the recorded intent from the queue, so the next call gets
        // the following one.
        val rate = shadowOf(app()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.example.truthordare", rate.dataString)

        click(R.id.chip_more_games)
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", shadowOf(app()).nextStartedActivity.dataString)
    }

    @Test
    fun rateFallsBackToTheWebStoreWhenNoAppTakesTheMarketLink() {
        start()
        shadowOf(app()).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.example.truthordare"))
        shadowOf(app().packageManager).addResolveInfoForIntent(web, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        click(R.id.chip_rate)
        // The fallback opens the web store address.
        assertEquals(web.dataString, shadowOf(app()).nextStartedActivity.dataString)
    }

    @Test
    fun shareOffersTheAppAsTextThroughTheChooser() {
        start()
        click(R.id.chip_share)
        val chooser = shadowOf(app()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer API levels but still works.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun loadWithOneSavedGameLogsContinueAndOpensThatGame() {
        save(Game(id = "only"))
        start()
        waitUntil { activity.findViewById<View>(R.id.button_load).isEnabled }
        click(R.id.button_load)

        // Checked at once, because click() has already idled the looper.
        assertEquals(R.id.gameFragment, destination())
        @Suppress("DEPRECATION")
        val args = navController().currentBackStackEntry!!.arguments!!.getParcelable<GameArgs>("game_args")
        assertEquals("only", args!!.gameId)
        // The analytics event is checked through the log: an INFO entry "CONTINUE" under
        // Analytics.TAG.
        assertTrue(ShadowLog.getLogsForTag(Analytics.TAG).any { it.msg == "CONTINUE" && it.type == Log.INFO })
    }

    @Test
    fun loadWithSeveralSavedGamesListsProfilesAndOpensTheOneTapped() {
        // Different creation times; the list is expected to show "first" before "second".
        save(Game(id = "first", creationTime = 1_000L))
        save(Game(id = "second", creationTime = 2_000L))
        start()
        waitUntil { activity.findViewById<View>(R.id.button_load).isEnabled }
        click(R.id.button_load)
        assertEquals(R.id.chooseProfileFragment, destination())

        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { list.childCount == 2 }
        val titles = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.text_view_title).text.toString() }
        assertEquals(listOf("Profile 1", "Profile 2"), titles)

        // Child 1, titled Profile 2, must open the game with id "second".
        list.getChildAt(1).performClick()
        idle()
        assertEquals(R.id.gameFragment, destination())
        @Suppress("DEPRECATION")
        val args = navController().currentBackStackEntry!!.arguments!!.getParcelable<GameArgs>("game_args")
        assertEquals("second", args!!.gameId)
    }

    private fun app() = ApplicationProvider.getApplicationContext<MainApplication>()

    private fun component() = app().generatedComponent() as AppComponent

    private fun save(game: Game) = runBlocking { component().gameRepository.save(game) }

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        idle()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A 5 s wall-clock limit. A false condition then fails with IllegalStateException "timed out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    private fun navController() = Navigation.findNavController(activity, R.id.nav_host)

    private fun destination() = navController().currentDestination!!.id

    private fun com.google.android.material.appbar.MaterialToolbar.navigationView(): View =
        (0 until childCount).map { getChildAt(it) }.first { it is android.widget.ImageButton }
}
