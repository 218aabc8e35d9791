/*
 * Robolectric tests that start MainActivity, open the create-pack wizard from the menu and drive
 * it with clicks, typed text and back presses, then check its pages, field errors, snackbars and
 * what publishing stores. setUp points FirebaseDatabase at a temporary JSON file that already
 * holds a pack titled Taken, so the remote duplicate check has data and published packs can be
 * read back from that file; tearDown destroys the activity and clears the property. Helpers reach
 * each wizard page through the tags f0 to f3 in the host's child fragment manager and read the
 * view model's state directly. Every helper that acts ends with settle or waitUntil, which step
 * the main looper and give background stores time to finish.
 */
package com.belmemex.truthordare.ui.pack.create

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.createpack.title.CreatePackTitleFragment
import app.usercards.UserCardsFragment
import com.belmemex.truthordare.ui.cards.CardsFragment
import app.pack.serial.OtherUserPacksStorage
import app.pack.user.UserPacksStorage
import app.premium.PremiumFileSerializer
import com.belmemex.truthordare.MainApplication
import com.belmemex.truthordare.R
import com.belmemex.truthordare.activity.MainActivity
import com.belmemex.truthordare.data.pack.user.UserIxdaTix
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.data.pack.user.UserPackDisplay
import com.belmemex.truthordare.data.pack.user.UserPacks
import com.belmemex.truthordare.data.pack.user.other.OtherUserPack
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks
import com.belmemex.truthordare.data.premium.Premium
import com.belmemex.truthordare.databinding.FragmentCreatePackSummaryBinding
import com.belmemex.truthordare.ui.pack.create.title.picker.ImagePickerBottomSheet
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.database.FirebaseDatabase
import di.AppComponent
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.io.FileInputStream
import java.time.Duration

/** The create-pack wizard, opened from the menu as a player opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class CreatePackScreenTest {
    private lateinit var context: Context
    /**
     * Dagger component of the running MainApplication, used to put a pack into the repository
     * without going through the UI.
     */
    private lateinit var app: AppComponent
    private lateinit var activity: MainActivity
    /**
     * Stays null until a test builds the activity, so tearDown only destroys one that exists.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Temporary JSON file behind FirebaseDatabase; the publish test reads the written pack back
     * from it.
     */
    private lateinit var database: File

    @Before
    fun setUp() {
        // Seeds en/packs with a pack titled Taken before any test builds the activity, so the app
        // sees it from its first read.
        database = File.createTempFile("database", ".json")
        database.writeText("""{"en":{"packs":{"Taken":{"i":3,"s":"A"}}}}""")
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, database.path)
        context = ApplicationProvider.getApplicationContext()
        app = (context as MainApplication).generatedComponent() as AppComponent
    }

    @After
    fun tearDown() {
        controller?.destroy() // else a later night-mode change recreates it too
        // System properties outlive a single test, so the path is cleared before the next test
        // sets its own file.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY)
    }

    @Test
    fun wizardMovesBetweenItsFourPagesAndBackLeavesFromTheFirst() {
        val host = openWizard()
        // One tab per page: title, truths, dares and summary, whose fragments are tagged f0 to f3;
        // Previous is hidden on page 0.
        assertEquals(4, host.binding.tabLayout.tabCount)
        assertEquals(View.INVISIBLE, host.binding.buttonPrevious.visibility)

        next()
        // A new pack starts with exactly the minimum rows, 7 truths and 5 dares, numbered in their
        // hints.
        assertEquals((1..7).map { "$it. Truth" }, rows(1).map { it.hint.toString() })
        next()
        assertEquals((1..5).map { "$it. Dare" }, rows(2).map { it.hint.toString() })
        next()
        assertEquals(3, page())
        // Next is hidden on the last page, so only Previous or back move from here.
        assertEquals(View.INVISIBLE, host.binding.buttonNext.visibility)

        // Back goes from page 3 to 2, Previous from 2 to 1, two more backs reach page 0 and then
        // leave the wizard for the menu.
        back()
        assertEquals(2, page())
        host.binding.buttonPrevious.performClick()
        settle()
        assertEquals(1, page())
        back()
        back()
        assertEquals(R.id.menuFragment, destination())

        // The toolbar's Up leaves too.
        activity.findViewById<View>(R.id.button_create_pack).performClick()
        waitUntil { destination() == R.id.createPackFragment }
        // The navigation icon is the toolbar's only ImageButton child; single() fails the test if
        // there are none or several.
        val toolbar = host().binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        settle()
        assertEquals(R.id.menuFragment, destination())
    }

    @Test
    fun emptyOwnPacksRowOpensTheWizard() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        settle()
        activity.findViewById<View>(R.id.button_play).performClick()
        waitUntil { destination() == R.id.cardsFragment }
        val cards = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as CardsFragment
        // Tab 1 holds UserCardsFragment under tag f1; nothing is stored in this test, so its list
        // shows a create button.
        cards.binding.tabLayout.getTabAt(1)!!.select()
        // The recycler binds its rows only after layout, so the test polls for the button instead
        // of reading it at once.
        waitUntil { userPacksView(cards)?.findViewById<View>(R.id.button_create_pack) != null }

        userPacksView(cards)!!.findViewById<View>(R.id.button_create_pack).performClick()
        waitUntil { destination() == R.id.createPackFragment }
    }

    @Test
    fun titleRulesShowTheirErrorUnderTheField() {
        openWizard()
        // Each input trips one rule: three spaces count as empty, 2 letters are too short, a
        // leading # is a special character and 21 letters are too long.
        assertEquals(context.getString(R.string.create_pack_err_title_empty), submitTitle("   "))
        assertEquals(context.getString(R.string.create_pack_err_title_too_short), submitTitle("ab"))
        assertEquals(context.getString(R.string.create_pack_err_title_special_characters), submitTitle("#abc"))
        assertEquals(context.getString(R.string.create_pack_err_title_too_long), submitTitle("a".repeat(21)))
        // Ten characters including a space are accepted, so spaces are not treated as special
        // characters.
        assertNull(submitTitle("Fine title"))
        // Leaving the field checks the title too.
        titleField().editText!!.setText("a/b")
        // Gaining and then losing focus makes the field check its text without the keyboard
        // action.
        titleField().editText!!.requestFocus()
        titleField().editText!!.clearFocus()
        settle()
        assertEquals(context.getString(R.string.create_pack_err_title_special_characters), titleField().error?.toString())
    }

    @Test
    fun titleTakenInTheDatabaseOrOnThisDeviceIsADuplicate() {
        // Puts Fetched into the local repository, while Taken exists only in the remote file.
        runBlocking { app.userPackRepository.acceptPack(UserPack(UserPackDisplay("Fetched", 1), UserIxdaTix())) }
        openWizard()
        val duplicate = context.getString(R.string.create_pack_err_title_duplicate)
        // Taken with a trailing space still matches the remote Taken, so the title is trimmed
        // before comparing; the check finishes later, hence waitForError.
        assertEquals(duplicate, submitTitle("Taken ", waitForError = true))
        assertEquals(duplicate, submitTitle("Fetched", waitForError = true))

        // The summary's whole-pack check keeps the title refused.
        next()
        next()
        next()
        // The summary page runs its own check on the whole pack and shows the same duplicate
        // error.
        assertEquals(duplicate, summary().listItemTitle.textViewError.text.toString())
        assertFalse(summary().buttonPublish.isEnabled)
    }

    @Test
    fun pickedImageClosesTheSheetAndShowsOnTheTitlePage() {
        openWizard()
        titlePage().binding.buttonChangeImage.performClick()
        // The sheet offers 11 images; the wait also covers the recycler binding all of them.
        waitUntil { destination() == R.id.imagePickerBottomSheet && sheetImages().size == 11 }

        // The fifth image in reading order gives imageId 5 and the ic_funny drawable on the title
        // page.
        sheetImages()[4].performClick()
        waitUntil { destination() == R.id.createPackFragment }
        assertEquals(5, state().imageId)
        assertEquals(R.drawable.ic_funny, shadowOf(titlePage().binding.imageViewPackImage.drawable).createdFromResId)
    }

    @Test
    fun fabsAddRowsAndDeletingBelowTheMinimumShowsIt() {
        val host = openWizard()
        next()
        // The add button of the truths page appends an 8th row, and the dares list stays at 5.
        host.childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<View>(R.id.fab_add).performClick()
        waitUntil { rows(1).size == 8 }
        assertEquals(5, state().dares.size)
        deleteRow(1, 7)
        waitUntil { rows(1).size == 7 }
        // At 7 truths a delete is refused: the count stays 7, a snackbar explains why and no error
        // appears under a field.
        deleteRow(1, 0)
        waitUntil { snackbarText() != null }
        assertEquals("Add at least 7 truths.", snackbarText())
        assertEquals(7, state().truths.size)
        assertNull(state().immediateTruthError)

        next()
        host.childFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<View>(R.id.fab_add).performClick()
        waitUntil { rows(2).size == 6 }
        assertEquals(7, state().truths.size)
        // The dares page works the same way with a minimum of 5: going from 6 to 5 is allowed and
        // the next delete is refused.
        deleteRow(2, 0)
        waitUntil { rows(2).size == 5 }
        deleteRow(2, 0)
        waitUntil { rows(2).size == 5 && snackbarText() == "Add at least 5 dares." }
    }

    @Test
    fun summaryShowsWhatIsMissingAndPublishWaitsForAValidPack() {
        openWizard()
        next()
        // Only 6 of the 7 rows get text, so blank rows are not counted as truths.
        fill(1, List(6) { "truth $it" })
        next()
        next()
        val summary = summary()
        assertEquals(context.getString(R.string.create_pack_err_title_empty), summary.listItemTitle.textViewError.text.toString())
        assertEquals("Add at least 7 truths.", summary.listItemTruths.textViewError.text.toString())
        // All 5 dare rows are still blank, so none of them counts toward the minimum.
        assertEquals("Add at least 5 dares.", summary.listItemDares.textViewError.text.toString())
        assertFalse(summary.buttonPublish.isEnabled)

        fillPack("Party time")
        val filled = summary()
        assertEquals("Party time", filled.listItemTitle.textViewInfo.text.toString())
        // fillPack leaves an 8th row blank, and the summary still counts 7 truths.
        assertEquals("7", filled.listItemTruths.textViewInfo.text.toString())
        assertEquals(View.GONE, filled.listItemDares.textViewError.visibility)
        assertTrue(filled.buttonPublish.isEnabled)
    }

    @Test
    fun publishStoresThePackLocallyAndInTheDatabaseThenCloses() {
        openWizard()
        // Whatever image the wizard starts with is expected unchanged in every store.
        val imageId = state().imageId
        // Spaces around the title are dropped; the stores expect My pack.
        fillPack("  My pack ")
        val truths = (1..7).map { "truth $it" }
        val dares = (1..5).map { "dare $it" }

        summary().buttonPublish.performClick()
        waitUntil { destination() == R.id.menuFragment }
        // The same pack is expected in the user and other-user DataStore files, and premium
        // records that a user pack was unlocked.
        val pack = UserPack(UserPackDisplay("My pack", imageId), UserIxdaTix(truths, dares))
        assertEquals(UserPacks(listOf(pack)), stored("user-packs-data.pb", UserPacksStorage.instance))
        assertEquals(OtherUserPacks(listOf(OtherUserPack(pack.display, pack.questions))),
            stored("other-user-packs-data.pb", OtherUserPacksStorage.instance))
        assertEquals(Premium(isPremium = false, hasUnlockedUserPack = true), stored("premium-data.pb", PremiumFileSerializer.INSTANCE))
        val remote = JSONObject(database.readText()).getJSONObject("en")
        // The remote entry is compared as exact JSON text, key order included.
        assertEquals("""{"i":$imageId,"s":"R"}""", remote.getJSONObject("packs").getJSONObject("My pack").toString())
        // Truths and dares are written in row order under en/questions/<title>.
        val questions = remote.getJSONObject("questions").getJSONObject("My pack")
        assertEquals(truths, List(7) { questions.getJSONArray("truths").getString(it) })
        assertEquals(dares, List(5) { questions.getJSONArray("dares").getString(it) })

        // The new pack is among the player's own packs when choosing packs.
        activity.findViewById<View>(R.id.button_play).performClick()
        waitUntil { destination() == R.id.cardsFragment }
        val cards = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as CardsFragment
        cards.binding.tabLayout.getTabAt(1)!!.select()
        // The titles are read from laid-out rows, so the wait covers the list loading and binding.
        waitUntil { userPackTitles(cards).contains("My pack") }
    }

    /**
     * Null until tab 1's fragment and its binding exist, which lets waitUntil poll it safely.
     */
    private fun userPacksView(cards: CardsFragment): RecyclerView? =
        (cards.childFragmentManager.findFragmentByTag("f1") as UserCardsFragment?)?.binding?.recycler

    private fun userPackTitles(cards: CardsFragment): List<String> {
        val recycler = userPacksView(cards) ?: return emptyList()
        // Only children that are currently laid out are read; rows without a text_title view are
        // skipped.
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(R.id.text_title)?.text?.toString() }
    }

    /** Title, 7 truths (an added 8th row left blank) and 5 dares, ending on the summary page. */
    private fun fillPack(title: String) {
        // Returns to the title page from any page, so the three next() calls below always end on
        // the summary.
        while (page() > 0) back()
        titleField().editText!!.setText(title)
        next()
        val truthsFab = host().childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<View>(R.id.fab_add)
        // Adds the 8th row only when it is missing, so a test that already added it does not get a
        // 9th.
        if (rows(1).size < 8) truthsFab.performClick()
        waitUntil { rows(1).size == 8 }
        // Fills 7 of the 8 rows; the blank 8th row must not block publishing.
        fill(1, (1..7).map { "truth $it" })
        next()
        fill(2, (1..5).map { "dare $it" })
        next()
    }

    private fun openWizard(): CreatePackFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        settle()
        activity.findViewById<View>(R.id.button_create_pack).performClick()
        // ViewPager2 creates the page fragments only after layout, so the wait also covers f0's
        // view.
        waitUntil { destination() == R.id.createPackFragment && host().childFragmentManager.findFragmentByTag("f0")?.view != null }
        return host()
    }

    /**
     * single() fails the test if the nav host holds no CreatePackFragment or more than one.
     */
    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        .childFragmentManager.fragments.filterIsInstance<CreatePackFragment>().single()

    /**
     * Reads the view model's state directly, which shows counts and errors that the views do not.
     */
    private fun state() = (host().viewModel.value as CreatePackViewModel).state.value as CreatePackState

    private fun page() = host().binding.viewPager.currentItem

    private fun next() {
        host().binding.buttonNext.performClick()
        settle()
    }

    private fun back() {
        // Goes through the dispatcher, like the system back key; the wizard uses it to step back
        // one page until page 0.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which here
     * is the page index.
     */
    private fun titlePage() = host().childFragmentManager.findFragmentByTag("f0") as CreatePackTitleFragment

    private fun titleField(): TextInputLayout = titlePage().binding.textFieldTitle

    /** Types the title and presses the keyboard's action; returns the error shown under the field. */
    private fun submitTitle(title: String, waitForError: Boolean = false): String? {
        titleField().editText!!.setText(title)
        // Simulates the keyboard's Done action, which makes the field validate its title.
        titleField().editText!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The duplicate check finishes asynchronously, so such calls wait for the error; the
        // others settle and may return null when the title is accepted.
        if (waitForError) waitUntil { titleField().error != null } else settle()
        return titleField().error?.toString()
    }

    private fun rows(page: Int): List<TextInputLayout> {
        val recycler = host().childFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        // RecyclerView's child order need not follow adapter positions after rows are added or
        // removed, so rows are sorted by their top edge to match the screen.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.filterIsInstance<TextInputLayout>()
            .sortedBy { it.top }
    }

    /**
     * Rows are looked up again for each text, and the view settles after each one, because a text
     * change can rebind the list.
     */
    private fun fill(page: Int, texts: List<String>) {
        texts.forEachIndexed { index, text ->
            (rows(page)[index].editText as EditText).setText(text)
            settle()
        }
    }

    private fun deleteRow(page: Int, index: Int) {
        // The end icon of each row's TextInputLayout deletes that row.
        rows(page)[index].findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        settle()
    }

    private fun sheetImages(): List<ImageView> {
        // Gives an empty list while the sheet is not showing, so waitUntil can poll it.
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments
            .filterIsInstance<ImagePickerBottomSheet>().singleOrNull()?.binding ?: return emptyList()
        // Sorting by top * 10000 + left gives reading order while left stays under 10000 px: top
        // 0, left 200 sorts as 200, before top 150, left 0, which sorts as 1,500,000.
        return (0 until sheet.recycler.childCount).map { sheet.recycler.getChildAt(it) as ImageView }.sortedBy { it.top * 10_000 + it.left }
    }

    private fun summary(): FragmentCreatePackSummaryBinding =
        FragmentCreatePackSummaryBinding.bind(host().childFragmentManager.findFragmentByTag("f3")!!.requireView())

    private fun snackbarText(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun navController() = Navigation.findNavController(activity, R.id.nav_host)

    private fun destination() = navController().currentDestination!!.id

    @Suppress("UNCHECKED_CAST")
    private fun <T> stored(name: String, serializer: app.coroutine.Serializer): T =
        FileInputStream(File(context.filesDir, "datastore/$name")).use { serializer.readFrom(it) as T }

    /**
     * One polling round with a condition that always holds: about 100 ms of looper time and 25 ms
     * of real sleep.
     */
    private fun settle() = waitUntil { true }

    /** Lets the main looper, its frames and the stores' IO threads run until the condition holds. */
    private fun waitUntil(condition: () -> Boolean) {
        // Wall-clock deadline of 10 seconds, measured from the first round.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            // Each round advances the main looper's clock by 5 × 20 ms and sleeps 5 ms after each
            // step, giving IO threads real time to post their results.
            repeat(5) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(5)
            }
            // The condition is checked only after a full round, so even a condition that already
            // holds waits one round.
            if (condition()) return
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("timed out")
    }
}
