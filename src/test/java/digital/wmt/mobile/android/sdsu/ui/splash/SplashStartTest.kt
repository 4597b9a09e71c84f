/*
 * Launches MainActivity through ScreensDriver and checks the splash from start to finish: it opens
 * full screen, the config load fills PrefHelper, and then the Create account, Sign in and Skip
 * buttons show. The Skip tests read PrefHelper's gameday flag at tap time, going to the gameday
 * page when it is on and to home when it is off.
 */
package digital.wmt.mobile.android.sdsu.ui.splash

import android.view.View
import android.widget.TextView
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start from the launcher: the config loads, then the first launch offers three buttons. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun firstLaunchShowsTheThreeButtonsAfterTheConfigLoads() {
        val activity = ScreensDriver.launch()
        assertEquals(R.id.splashFragment, ScreensDriver.destination(activity))
        // The splash is full screen.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_navigation).visibility)

        val buttons = activity.findViewById<View>(R.id.buttons_container)
        // isShown is true only when the view and every ancestor are visible, so a container still
        // inside a hidden parent does not end the wait.
        ScreensDriver.waitUntil("the splash's buttons") { buttons.isShown }

        val prefs = PrefHelper(activity)
        // Home page id 1 and a splash URL in preferences show that the config load was saved, not
        // just drawn.
        assertEquals(1L, prefs.homePageId)
        assertNotNull(prefs.splashUrl)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_container).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_logo).visibility)
        assertEquals(
            listOf("Create account", "Sign in", "Skip"),
            listOf(R.id.btn_create_account, R.id.btn_sign_in, R.id.btn_skip).map {
                activity.findViewById<TextView>(it).also { b -> assertEquals(true, b.isShown) }.text.toString()
            }
        )
    }

    @Test
    fun skipWithGamedayOnOpensTheGamedayPage() {
        val activity = ScreensDriver.launchToSplashButtons()
        assertEquals(true, PrefHelper(activity).isGamedayEnabled)

        activity.findViewById<View>(R.id.btn_skip).performClick()

        ScreensDriver.waitForDestination(activity, R.id.gamedayFragment)
        // requireArguments throws if the gameday screen was opened without arguments, and pageId
        // must be the Long 2.
        assertEquals(2L, ScreensDriver.screen(activity)!!.requireArguments().getLong("pageId"))
        // The splash left the back stack.
        assertThrows(IllegalArgumentException::class.java) {
            // getBackStackEntry throws IllegalArgumentException when no entry for that destination
            // is on the stack.
            ScreensDriver.navController(activity).getBackStackEntry(R.id.splashFragment)
        }
    }

    @Test
    fun skipWithGamedayOffOpensHome() {
        val activity = ScreensDriver.launchToSplashButtons()
        // The flag is set after the buttons show and before the tap, so it is read when Skip is
        // pressed.
        PrefHelper(activity).isGamedayEnabled = false

        activity.findViewById<View>(R.id.btn_skip).performClick()

        ScreensDriver.waitForDestination(activity, R.id.homeFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar).visibility)
    }
}
