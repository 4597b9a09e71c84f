/*
 * Checks the home screen. Its view model's page must match the home page id kept in PrefHelper and
 * fill the content list block for block, and tapping the first category in the strip must load
 * page 10 into the same screen. A second test calls HomeViewModel directly, with one server path
 * delayed, to show that a page asked for later wins over an earlier slow one. A third test opens
 * chat from the options menu into the web view.
 */
package digital.wmt.mobile.android.sdsu.ui.home

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home shows the home page's blocks under the category strip; a category loads its own page. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun homePageBlocksThenACategoryLoadsItsPage() {
        val activity = ScreensDriver.launchToHome()
        val home = ScreensDriver.screen(activity) as HomeFragment
        val vm = ViewModelProvider(home).get(HomeViewModel::class.java)
        val content = home.requireView().findViewById<RecyclerView>(R.id.list_content)
        val categories = home.requireView().findViewById<RecyclerView>(R.id.list_categories)

        // Both the SUCCESS status and the shown list are awaited, because the adapter count below
        // is compared against vm.page's data.
        ScreensDriver.waitUntil("the home page") { vm.page.value?.mStatus == Status.SUCCESS && content.isShown }
        val homePage = vm.page.value!!.mData!!
        assertEquals(PrefHelper(activity).homePageId, homePage.id)
        assertEquals(homePage.blocks!!.size, content.adapter!!.itemCount)
        assertTrue(content.childCount > 0)

        // Home first, then the top categories from the database.
        ScreensDriver.waitUntil("the category strip") { categories.adapter!!.itemCount > 1 && categories.childCount > 1 }
        // Index 1 is the first category after the Home entry, and the test pins its title to
        // Football.
        val football = categories.getChildAt(1)
        assertEquals(
            "Football",
            football.findViewById<android.widget.TextView>(R.id.tv_title).text.toString()
        )

        football.performClick()

        // The check for id 10 keeps the wait from passing on the home page's earlier SUCCESS,
        // which stays in vm.page until Football's page replaces it.
        ScreensDriver.waitUntil("the Football page") {
            vm.page.value?.mStatus == Status.SUCCESS && vm.page.value?.mData?.id == 10L && content.isShown
        }
        assertEquals(vm.page.value!!.mData!!.blocks!!.size, content.adapter!!.itemCount)
        assertEquals(R.id.homeFragment, ScreensDriver.destination(activity))
    }

    @Test
    fun aSlowEarlierPageDoesNotReplaceTheOneAskedForLater() {
        val vm = HomeViewModel(RuntimeEnvironment.getApplication())
        // Page 10 is held for 1500 ms, and page 11 is asked for about 300 ms in, so page 10
        // arrives well after page 11 was requested. Settling 2000 ms after page 11 shows gives
        // that late response time to land before the final check.
        ScreensDriver.slowDown("/pages/10", 1500)
        try {
            vm.loadPage(10)
            ScreensDriver.settle(300)
            vm.loadPage(11)
            ScreensDriver.waitUntil("page 11") { vm.page.value?.mData?.id == 11L }
            ScreensDriver.settle(2000)
            assertEquals(11L, vm.page.value!!.mData!!.id)
        } finally {
            // The delay is reset in finally, so it does not outlive this test when an assertion
            // fails.
            ScreensDriver.slowDown("/pages/10", 0)
        }
    }

    @Test
    fun chatItemOpensTheChatUrlInTheWebView() {
        val activity = ScreensDriver.launchToHome()
        // The chat URL is read from prefs before the tap, so the argument check compares against
        // the saved value.
        val chatUrl = PrefHelper(activity).chatUrl!!

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_chat))

        ScreensDriver.waitForDestination(activity, R.id.webViewFragment)
        assertEquals(chatUrl, ScreensDriver.screen(activity)!!.requireArguments().getString("link"))
    }
}
