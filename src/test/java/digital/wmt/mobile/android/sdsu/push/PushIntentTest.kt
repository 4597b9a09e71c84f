/*
 * Launches MainActivity with the extras of a tapped push and checks where its navigation ends up
 * and what push statistics it sends. A numeric _push_notification_id produces two records,
 * delivered and then opened, whatever happens to the navigation. click_action open_deeplink or
 * open_url with a click_action_value picks the destination. Anything unrecognised, a recreated
 * activity, or a launch from recents leaves the app on the splash screen.
 */
package digital.wmt.mobile.android.sdsu.push

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity.handleIntent with a tapped push's extras: push analytics and click_action navigation. */
@RunWith(RobolectricTestRunner::class)
class PushIntentTest {
    @Before
    fun setUp() {
        ScreensDriver.setUp()
        // Clears the recorded statistics, so waitFor and assertNoneSent see only this test's push.
        PushStats.clear()
    }

    @After
    fun tearDown() = ScreensDriver.tearDown()

    /**
     * Starts from the driver's launcher intent and adds each pair as a String extra.
     */
    private fun pushIntent(vararg extras: Pair<String, String>): Intent =
        ScreensDriver.launcherIntent().apply { extras.forEach { (key, value) -> putExtra(key, value) } }

    @Test
    fun pushForAPageShowsThatPageAndSendsTheStats() {
        val activity = ScreensDriver.launch(
            pushIntent("_push_notification_id" to "4201", "click_action" to "open_deeplink", "click_action_value" to "wmt-sdsu://page/5")
        )

        ScreensDriver.waitForDestination(activity, R.id.pageFragment)
        val page = ScreensDriver.screen(activity)!!
        // The page id 5 comes from the last path segment of the deep link.
        assertEquals(5L, page.requireArguments().getLong("pageId"))
        val list = page.requireView().findViewById<RecyclerView>(R.id.list_content)
        // Waits for the page's list to show at least one block, so the page has loaded content and
        // not just been navigated to.
        ScreensDriver.waitUntil("the page's blocks") { list.isShown && list.childCount > 0 }
        // The records come in order: delivered first, then opened, each told apart by its "pt"
        // field.
        assertEquals(listOf("delivered", "opened"), PushStats.waitFor(4201).map { it["pt"] })
    }

    @Test
    fun webLinkOpensInTheWebViewAndANonNumericIdSendsNoStats() {
        // The query string and the fragment are kept, to check the link reaches the web view
        // unchanged.
        val link = "${ScreensDriver.SERVER}/web/push-news?team=aztecs&season=2026#scores"
        // Both actions open a web link in the web view screen.
        listOf("open_url", "open_deeplink").forEach { action ->
            val activity = ScreensDriver.launch(
                pushIntent("_push_notification_id" to "news", "click_action" to action, "click_action_value" to link)
            )

            ScreensDriver.waitForDestination(activity, R.id.webViewFragment)
            assertEquals(link, ScreensDriver.screen(activity)!!.requireArguments().getString("link"))
        }
        // The id "news" is not numeric, so neither launch sends statistics.
        PushStats.assertNoneSent()
    }

    @Test
    fun unknownDestinationUnknownActionOrMissingValueLeaveTheAppWhereItWas() {
        // The cases are an unknown deep-link host, an unknown action with a valid link, and a deep
        // link with no value.
        listOf(
            pushIntent("_push_notification_id" to "4202", "click_action" to "open_deeplink", "click_action_value" to "wmt-sdsu://nowhere/1"),
            pushIntent("_push_notification_id" to "4203", "click_action" to "open_map", "click_action_value" to "wmt-sdsu://page/5"),
            pushIntent("_push_notification_id" to "4204", "click_action" to "open_deeplink")
        ).forEach {
            val activity = ScreensDriver.launch(it)
            // Each of the three launches stays on the splash screen.
            assertEquals(R.id.splashFragment, ScreensDriver.destination(activity))
        }
        // The stats do not depend on the navigation.
        listOf(4202L, 4203L, 4204L).forEach { assertEquals(2, PushStats.waitFor(it).size) }
    }

    @Test
    fun recreatedActivityDoesNotHandleThePushAgain() {
        val intent = pushIntent("_push_notification_id" to "4206", "click_action" to "open_deeplink", "click_action_value" to "wmt-sdsu://page/5")
        // A controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        ScreensDriver.waitForDestination(controller.get(), R.id.pageFragment)
        // Waits until both records for the first handling have been sent, so any extra record
        // afterwards would come from a second handling.
        PushStats.waitFor(4206)

        controller.recreate()

        ScreensDriver.waitForDestination(controller.get(), R.id.pageFragment)
        // Gives a second handling a full second to show up before counting.
        ScreensDriver.settle(1000)
        // Still only the two records from the first handling.
        assertEquals(2, PushStats.of(4206).size)
        // The page sits directly above splash in the back stack, so the recreated activity did not
        // push it a second time.
        assertEquals(R.id.splashFragment, ScreensDriver.navController(controller.get()).previousBackStackEntry?.destination?.id)
    }

    @Test
    fun launchFromRecentsIsNotHandledAgain() {
        // The system sets FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY when the app is reopened from the
        // recents screen with its old intent.
        val intent = pushIntent("_push_notification_id" to "4205", "click_action" to "open_deeplink", "click_action_value" to "wmt-sdsu://page/5")
            .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        val activity = ScreensDriver.launch(intent)

        // The push is ignored entirely: the app stays on splash and sends no statistics.
        assertEquals(R.id.splashFragment, ScreensDriver.destination(activity))
        PushStats.assertNoneSent()
    }
}
