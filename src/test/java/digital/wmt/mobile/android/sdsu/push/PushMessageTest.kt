/*
 * Runs WMTPushService.onMessageReceived on messages built from plain key/value maps and checks two
 * results: the activity the service starts, read from the application's shadow, and the stats
 * records it posts to the local server, read through PushStats. Setup checks the server and
 * empties its stats, so each test sees only its own records. Posting happens in the background, so
 * tests wait for records with PushStats.waitFor, or use PushStats.assertNoneSent when none should
 * come.
 */
package digital.wmt.mobile.android.sdsu.push

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.messaging.RemoteMessage
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.WMTPushService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** WMTPushService.onMessageReceived: push stats to the stand-in server, then the deep-link launch. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    /**
     * ScreensDriver.setUp asserts that the server answers before PushStats.clear sends its DELETE,
     * so a server that is down fails with setUp's message.
     */
    @Before
    fun setUp() {
        ScreensDriver.setUp()
        PushStats.clear()
    }

    @After
    fun tearDown() = ScreensDriver.tearDown()

    /**
     * Each call builds and creates a new service and passes it a RemoteMessage whose data are
     * exactly the given pairs, so any key left out is absent.
     */
    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.buildService(WMTPushService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(*data)))

    /**
     * Returns the oldest activity start not yet read, or null when none is left; each call uses
     * one up.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun messageWithIdAndOpenUrlPostsTwoStatsAndOpensTheLinkInTheApp() {
        // Signs up and names a user so the stats carry user fields; a Firebase task completes only
        // once the main looper is idled.
        val auth = FirebaseAuth.getInstance()
        val signUp = auth.createUserWithEmailAndPassword("fan@example.org", "secret1")
        ShadowLooper.idleMainLooper()
        val user = signUp.result!!.user!!
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Sam Fan").build())
        ShadowLooper.idleMainLooper()

        // The query and fragment show that the whole URL, not just its path, comes back intact
        // from the url query parameter.
        val link = "${ScreensDriver.SERVER}/web/push-news?team=aztecs&season=2026#scores"
        receive("_push_notification_id" to "4101", "click_action" to "open_url", "click_action_value" to link)

        val started = nextStarted()!!
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("open-url", started.data!!.host)
        assertEquals(link, started.data!!.getQueryParameter("url"))
        // Masking checks that NEW_TASK is set, whatever other flags are present.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        val stats = PushStats.waitFor(4101)
        // Two records per push id, delivered before opened.
        assertEquals(listOf("delivered", "opened"), stats.map { it["pt"] })
        stats.forEach {
            assertEquals(user.uid, it["uid"])
            assertEquals("fan@example.org", it["uem"])
            assertEquals("Sam Fan", it["unm"])
        }
    }

    @Test
    fun withoutAnIdOrWithANonNumericIdNothingIsPostedButTheAppOpens() {
        receive("click_action" to "open_app", "click_action_value" to "home")
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component?.className)

        // A non-numeric id posts nothing, like a missing one; an app-scheme deep link is started
        // as the intent's data, while a web deep link is wrapped like open_url.
        receive("_push_notification_id" to "12ab", "click_action" to "open_deeplink", "click_action_value" to "wmt-sdsu://page/5")
        assertEquals("wmt-sdsu://page/5", nextStarted()!!.dataString)
        val link = "${ScreensDriver.SERVER}/web/fan-support?a=1&b=2#c"
        receive("click_action" to "open_deeplink", "click_action_value" to link)
        assertEquals(link, nextStarted()!!.data!!.getQueryParameter("url"))

        PushStats.assertNoneSent()
    }

    @Test
    fun unknownActionOrMissingValueStartsNothingButStillPostsStats() {
        // Neither message starts an activity: open_map is not a known action, and 4103 has no
        // click_action_value. Both still post two records each.
        receive("_push_notification_id" to "4102", "click_action" to "open_map", "click_action_value" to "wmt-sdsu://page/5")
        receive("_push_notification_id" to "4103", "click_action" to "open_url")

        assertNull(nextStarted())
        assertEquals(2, PushStats.waitFor(4102).size)
        assertEquals(2, PushStats.waitFor(4103).size)
        // Signed out: the user fields go as null.
        assertNull(PushStats.of(4102)[0]["uid"])
    }
}
