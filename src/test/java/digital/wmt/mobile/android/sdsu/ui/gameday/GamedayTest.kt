/*
 * Drives the app from the splash's Skip button to the gameday screen and checks that its block
 * list and Continue button show. It then checks that Continue lands on Home with gameday as the
 * previous back stack entry. ScreensDriver's setUp and tearDown bracket the test.
 */
package digital.wmt.mobile.android.sdsu.ui.gameday

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gameday shows its page's blocks, and Continue leads on to Home with gameday below it. */
@RunWith(RobolectricTestRunner::class)
class GamedayTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun continueReachesHome() {
        val activity = ScreensDriver.launchToSplashButtons()
        // Skip, not Sign in or Create account, is the splash button that leads to gameday in this
        // flow.
        activity.findViewById<View>(R.id.btn_skip).performClick()
        ScreensDriver.waitForDestination(activity, R.id.gamedayFragment)

        val root = ScreensDriver.screen(activity)!!.requireView()
        val list = root.findViewById<RecyclerView>(R.id.list_content)
        val btnContinue = root.findViewById<TextView>(R.id.btn_continue)
        // The item count is asserted only after both views are shown, so it reads the list once
        // the page's blocks are in it.
        ScreensDriver.waitUntil("the gameday page's blocks") { list.isShown && btnContinue.isShown }
        assertTrue(list.adapter!!.itemCount > 0)
        // Gameday has the toolbar but no tabs.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_navigation).visibility)

        btnContinue.performClick()

        ScreensDriver.waitForDestination(activity, R.id.homeFragment)
        // A previous entry of gameday shows that Continue put Home on top of gameday instead of
        // replacing it.
        assertEquals(
            R.id.gamedayFragment,
            ScreensDriver.navController(activity).previousBackStackEntry?.destination?.id
        )
    }
}
