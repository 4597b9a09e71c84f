/*
 * Calls Utils.handleUrlNavigation with a RecordingNavController and a plain activity, then checks
 * which of two results a link gives: a deep link passed to the controller, or an activity started
 * from the activity. App-scheme links reach the controller unchanged. Web links reach it wrapped
 * as an open-url link that carries the original in the url parameter. The wifi, venuenext and
 * ticketmaster/my_tickets links start an activity and navigate nothing.
 */
package digital.wmt.mobile.android.sdsu.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavController
import com.venuenext.vnwebsdk.VNOrderingStandInActivity
import digital.wmt.mobile.android.sdsu.ui.tickets.PresenceSdkHostActivity
import digital.wmt.mobile.android.sdsu.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Utils.handleUrlNavigation's branches: what is navigated to and what is started. */
@RunWith(RobolectricTestRunner::class)
class UrlNavigationTest {

    /** Keeps the deep links it is asked to navigate to. */
    private class RecordingNavController(context: Context) : NavController(context) {
        /**
         * Links are kept in call order, so a test can compare the whole sequence.
         */
        val links = ArrayList<Uri>()

        /**
         * Records the link and does not navigate, so the controller never needs a navigation
         * graph.
         */
        override fun navigate(deepLink: Uri) {
            links.add(deepLink)
        }
    }

    /**
     * A bare Activity is enough, because its shadow records every startActivity call for
     * nextStartedActivity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val nav = RecordingNavController(activity)

    @Test
    fun appSchemeLinkIsNavigatedAsItIs() {
        Utils.handleUrlNavigation("wmt-sdsu://page/5", nav, activity)
        Utils.handleUrlNavigation("wmt-sdsu://ticketmaster/events", nav, activity)

        assertEquals(listOf("wmt-sdsu://page/5", "wmt-sdsu://ticketmaster/events"), nav.links.map { it.toString() })
        // The events path is not the my_tickets case, so it is navigated like any app-scheme link
        // and starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun webLinkIsWrappedAsOpenUrl() {
        // The query and fragment show that the whole URL is carried in the url parameter.
        val url = "http://127.0.0.1:8089/web/stadium-map?level=2&section=A#gate-b"
        Utils.handleUrlNavigation(url, nav, activity)

        val link = nav.links.single()
        assertEquals(listOf("wmt-sdsu", "open-url"), listOf(link.scheme, link.host))
        assertEquals(url, link.getQueryParameter("url"))
    }

    @Test
    fun wifiOpensTheWifiSettings() {
        Utils.handleUrlNavigation("wmt-sdsu://wifi", nav, activity)

        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(emptyList<Uri>(), nav.links)
    }

    @Test
    fun venuenextOpensFoodOrdering() {
        Utils.handleUrlNavigation("wmt-sdsu://venuenext", nav, activity)

        assertEquals(
            VNOrderingStandInActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className
        )
        assertEquals(emptyList<Uri>(), nav.links)
    }

    @Test
    fun ticketmasterMyTicketsOpensTicketManagement() {
        Utils.handleUrlNavigation("wmt-sdsu://ticketmaster/my_tickets", nav, activity)

        assertEquals(
            PresenceSdkHostActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className
        )
        assertEquals(emptyList<Uri>(), nav.links)
    }
}
