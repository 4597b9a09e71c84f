/*
 * Opens My Teams from Settings and toggles its switches, checking three places after each tap: the
 * switch, the category row that ConfigRepository saved, and the topics that FirebaseMessaging
 * holds. Rows are found by their label through rows and switchOf, which look the views up again
 * each time because a changed row gets a new view. reopen goes back to Settings and in again, so
 * the list is rebuilt from what was saved.
 */
package digital.wmt.mobile.android.sdsu.ui.teams

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocalInfo
import digital.wmt.mobile.android.sdsu.data.repo.ConfigRepository
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.ui.settings.SettingsDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My Teams (opened from Settings) saves each change and the topics follow it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class MyTeamsTest {
    @Before
    fun setUp() {
        ScreensDriver.setUp()
        // Reset before each test so that topics() sees only this test's subscriptions.
        FirebaseMessaging.resetStandIn()
    }

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun changedNotificationsFlagIsSavedAndTheTopicFollows() {
        val activity = ScreensDriver.launchToHome()
        // With no team chosen yet, the config's load subscribes every category's topic.
        ScreensDriver.waitUntil("the football topic") { "sdsu-football" in topics() }
        val list = openMyTeams(activity)
        assertFalse(switchOf(list, "Football").isChecked)

        switchOf(list, "Football").performClick()
        // Category 1 is Football; waiting on the saved row rather than the switch proves that the
        // change reached the database.
        ScreensDriver.waitUntil("football saved on") { saved(activity, 1)?.notifications_enabled == true }
        assertTrue("sdsu-football" in topics())

        // The switch is looked up again after settle, since the tapped row is redrawn.
        ScreensDriver.settle()
        assertTrue(switchOf(list, "Football").isChecked)
        switchOf(list, "Football").performClick()
        ScreensDriver.waitUntil("football saved off") { saved(activity, 1)?.notifications_enabled == false }
        ScreensDriver.waitUntil("the football topic dropped") { "sdsu-football" !in topics() }
        // Turning notifications off also saves football as not selected.
        assertEquals(false, saved(activity, 1)?.is_selected)
        // Another category keeps its topic, so only football's topic was dropped.
        assertTrue("sdsu-mens-basketball" in topics())
    }

    @Test
    fun allRowSelectionFollowsTheCategories() {
        val activity = ScreensDriver.launchToHome()
        var list = openMyTeams(activity)
        assertEquals("All Events", rows(list)[0].text.toString())
        assertFalse(switchOf(list, "All Events").isChecked)

        switchOf(list, "All Events").performClick()
        // Tapping All Events checks every row and saves all seven categories, ids 1 to 7, as
        // selected.
        ScreensDriver.waitUntil("every row on") { rows(list).all { it.isChecked } }
        ScreensDriver.waitUntil("every team saved") { (1L..7L).all { saved(activity, it)?.is_selected == true } }

        list = reopen(activity)
        assertTrue(switchOf(list, "All Events").isChecked)

        // Baseball is category 6; turning one team off should drop its topic and, after reopening,
        // uncheck All Events while the other teams stay on.
        switchOf(list, "Baseball").performClick()
        ScreensDriver.waitUntil("baseball saved off") { saved(activity, 6)?.is_selected == false }
        ScreensDriver.waitUntil("the baseball topic dropped") { "sdsu-baseball" !in topics() }

        list = reopen(activity)
        assertFalse(switchOf(list, "All Events").isChecked)
        assertTrue(switchOf(list, "Football").isChecked)
    }

    private fun openMyTeams(activity: MainActivity): RecyclerView {
        SettingsDriver.openSettings(activity)
        activity.findViewById<View>(R.id.btn_teams).performClick()
        ScreensDriver.waitForDestination(activity, R.id.myTeamsFragment)
        val list = ScreensDriver.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.list_content)
        // All Events, then the seven categories of the stand-in server.
        ScreensDriver.waitUntil("the teams") { list.isShown && list.childCount == 8 }
        return list
    }

    private fun reopen(activity: MainActivity): RecyclerView {
        activity.onBackPressed()
        ScreensDriver.waitForDestination(activity, R.id.settingsFragment)
        activity.findViewById<View>(R.id.btn_teams).performClick()
        ScreensDriver.waitForDestination(activity, R.id.myTeamsFragment)
        val list = ScreensDriver.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.list_content)
        ScreensDriver.waitUntil("the teams") { list.isShown && list.childCount == 8 }
        return list
    }

    /** The switch of each row as the list shows it now (a changed row gets a new view). */
    private fun rows(list: RecyclerView): List<SwitchCompat> =
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById(R.id.sw_team) }

    /**
     * first throws NoSuchElementException when no row has exactly that label.
     */
    private fun switchOf(list: RecyclerView, name: String): SwitchCompat =
        rows(list).first { it.text.toString() == name }

    /**
     * Blocks the test thread on a read of the saved categories on the IO dispatcher; localInfo is
     * null for a category with nothing saved, and first throws if the id is missing.
     */
    private fun saved(activity: MainActivity, id: Long): CategoryLocalInfo? =
        runBlocking(Dispatchers.IO) { ConfigRepository(activity).getCategoriesLocal() }.first { it.category.id == id }.localInfo

    private fun topics() = FirebaseMessaging.getInstance().subscribedTopics
}
