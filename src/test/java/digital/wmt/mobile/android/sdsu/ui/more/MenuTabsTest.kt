/*
 * Opens the Quick Links and More tabs from Home and compares every row's title, in order, with the
 * menus the config gives. shownList waits until each adapter item has a laid-out child, because
 * titles and row walk the RecyclerView's children and not the adapter. Tapping a row then checks
 * where it leads.
 */
package digital.wmt.mobile.android.sdsu.ui.more

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Quick Links and More tabs list the config's menu links; a tapped link navigates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class MenuTabsTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun quickLinksListedFromTheConfigAndATapNavigates() {
        val activity = openTab(R.id.QLinksFragment)
        val list = shownList(activity)

        assertEquals(
            listOf("My Tickets", "Upcoming Events", "Parking & Transit", "Latest News", "Clear Bag Policy", "Settings"),
            titles(list)
        )
        // Parking & Transit is a page link, so it opens pageFragment with 6 as its pageId
        // argument.
        row(list, "Parking & Transit").performClick()

        ScreensDriver.waitForDestination(activity, R.id.pageFragment)
        assertEquals(6L, ScreensDriver.screen(activity)!!.requireArguments().getLong("pageId"))
    }

    @Test
    fun quickLinksChatItemOpensTheChatUrl() {
        val activity = openTab(R.id.QLinksFragment)

        // Chat sits in the activity's options menu, so it must work from this tab as well as from
        // Home.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_chat))

        ScreensDriver.waitForDestination(activity, R.id.webViewFragment)
        assertEquals(PrefHelper(activity).chatUrl, ScreensDriver.screen(activity)!!.requireArguments().getString("link"))
    }

    @Test
    fun moreListsSettingsFirstThenTheAppMenuAndSettingsOpens() {
        val activity = openTab(R.id.moreFragment)
        val list = shownList(activity)

        // Settings comes first, ahead of the config's More menu items.
        assertEquals(
            listOf(
                "Settings", "About the Stadium", "Season Preview", "Stadium Map", "Stadium Guide (PDF)",
                "Fan Support", "Stadium Wi-Fi", "Order Food"
            ),
            titles(list)
        )
        row(list, "Settings").performClick()

        ScreensDriver.waitForDestination(activity, R.id.settingsFragment)
    }

    private fun openTab(tab: Int): MainActivity {
        val activity = ScreensDriver.launchToHome()
        // Setting selectedItemId acts as a tap on that bottom bar item.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
        ScreensDriver.waitForDestination(activity, tab)
        return activity
    }

    private fun shownList(activity: MainActivity): RecyclerView {
        val view = ScreensDriver.screen(activity)!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.list_content)
        // childCount equal to itemCount means every row has a view, so the title list below is
        // complete.
        ScreensDriver.waitUntil("the menu links") { list.isShown && list.childCount == list.adapter!!.itemCount && list.childCount > 0 }
        // The loading indicator must be hidden once the rows are in.
        assertEquals(View.GONE, view.findViewById<View>(R.id.progress_loading).visibility)
        return list
    }

    private fun titles(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * first throws NoSuchElementException when no row has that title, so the test fails at this
     * point.
     */
    private fun row(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text.toString() == title }
}
