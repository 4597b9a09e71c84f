/*
 * Checks bottom bar navigation in MainActivity. Selecting Tickets and pressing back returns to
 * Home with Home's item selected, and a second back finishes the activity. Reselecting Home after
 * a page deep link returns to Home's root.
 */
package digital.wmt.mobile.android.sdsu.ui.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bottom bar opens a tab and, reselected, returns to its root; back from a tab returns home, and
 * back from home closes the app.
 */
@RunWith(RobolectricTestRunner::class)
class TabsBackTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun backFromATabReturnsHome() {
        val activity = ScreensDriver.launchToHome()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)

        bar.selectedItemId = R.id.ticketsFragment
        ScreensDriver.waitForDestination(activity, R.id.ticketsFragment)

        activity.onBackPressed()
        ScreensDriver.waitForDestination(activity, R.id.homeFragment)
        // The bar's selection must follow the back navigation rather than stay on Tickets.
        assertEquals(R.id.homeFragment, bar.selectedItemId)

        activity.onBackPressed()
        // From Home, back closes the activity instead of navigating further.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun reselectingTheTabReturnsToItsRoot() {
        val activity = ScreensDriver.launchToHome()
        // The page link puts pageFragment over Home, so selecting Home's item again is a reselect
        // that must pop back to Home.
        Utils.handleUrlNavigation("wmt-sdsu://page/5", ScreensDriver.navController(activity), activity)
        ScreensDriver.waitForDestination(activity, R.id.pageFragment)

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.homeFragment
        ScreensDriver.waitForDestination(activity, R.id.homeFragment)
    }
}
