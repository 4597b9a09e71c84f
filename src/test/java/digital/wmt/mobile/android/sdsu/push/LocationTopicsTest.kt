/*
 * Checks how the config's locations become geofences when the app starts, and how fence
 * transitions change the push topics. Each test resets the recorded fences and topics and turns
 * location services on, so the only inputs left to vary are the location permissions and the app's
 * locations preference. Registration and subscription happen asynchronously, so the tests wait
 * through ScreensDriver.waitUntil instead of checking right away.
 */
package digital.wmt.mobile.android.sdsu.push

import android.Manifest
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.firebase.messaging.FirebaseMessaging
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The config's locations become fences at the start; their transitions subscribe and unsubscribe the topics. */
@RunWith(RobolectricTestRunner::class)
class LocationTopicsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val stadium = "geo-snapdragon-stadium"

    @Before
    fun setUp() {
        ScreensDriver.setUp()
        GeofencingClient.resetStandIn()
        FirebaseMessaging.resetStandIn()
        // With location services on in every test, a missing fence can only come from the
        // permissions or the preference.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    }

    @After
    fun tearDown() = ScreensDriver.tearDown()

    private fun topics() = FirebaseMessaging.getInstance().subscribedTopics

    @Test
    fun enterThenExitOfAConfiguredFenceSubscribesThenUnsubscribesItsTopic() {
        // Grants both fine and background location before launch, and the test expects fences only
        // with both.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        PrefHelper(app).isLocationsEnabled = true
        ScreensDriver.launch()
        // Waits because the fences are added some time after launch, once the config has loaded.
        ScreensDriver.waitUntil("the config's fences") { GeofencingClient.registeredRequestIds.isNotEmpty() }
        // The same three location topics the config update stores; entries without a topic or
        // without coordinates have no fence.
        assertEquals(setOf(stadium, "geo-viejas-arena", "geo-tony-gwynn-stadium"), GeofencingClient.registeredRequestIds)
        // Being inside a fence's area is not assumed; the topic is subscribed only when an enter
        // transition arrives.
        assertFalse(stadium in topics())

        // deliver returns true here because a fence with this id is registered; with none
        // registered it returns false, as the next test shows.
        assertTrue(GeofencingClient.deliver(app, stadium, Geofence.GEOFENCE_TRANSITION_ENTER))
        ScreensDriver.waitUntil("$stadium subscribed") { stadium in topics() }

        assertTrue(GeofencingClient.deliver(app, stadium, Geofence.GEOFENCE_TRANSITION_EXIT))
        ScreensDriver.waitUntil("$stadium unsubscribed") { stadium !in topics() }
    }

    @Test
    fun withoutThePermissionsOrWithLocationsOffNoFenceIsRegistered() {
        PrefHelper(app).isLocationsEnabled = true
        // The first launch has the preference on but no permissions.
        ScreensDriver.launchToSplashButtons()
        // The second launch has the permissions but the preference off, so each launch lacks one
        // of the two conditions.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        PrefHelper(app).isLocationsEnabled = false
        ScreensDriver.launchToSplashButtons()
        // Settling gives any late registration time to appear before the empty set is checked.
        ScreensDriver.settle()

        assertEquals(emptySet<String>(), GeofencingClient.registeredRequestIds)
        // With no fence registered, delivering a transition finds nothing and returns false.
        assertFalse(GeofencingClient.deliver(app, stadium, Geofence.GEOFENCE_TRANSITION_ENTER))
    }
}
