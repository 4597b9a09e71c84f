/*
 * Exercises the Settings screen, reached from Home through SettingsDriver. Each test starts with
 * the FirebaseMessaging and GeofencingClient records reset and with location reported on. It then
 * checks the notifications switch against the subscribed topics, the location switch against the
 * permission dialogs and registered fence ids, and the rows against their destinations.
 * answerRationaleAndPermission handles one rationale dialog and one permission request, so it is
 * called once per permission, in the order the app asks.
 */
package digital.wmt.mobile.android.sdsu.ui.settings

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.location.GeofencingClient
import com.google.firebase.messaging.FirebaseMessaging
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.R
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Settings from the More tab: the notifications switch follows the main push topic, the location
 * switch walks the permission flow and starts the config's fences, the rows navigate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class SettingsTest {
    /**
     * These are the request ids the config's geofences must register. They are compared as a set,
     * so their order does not matter.
     */
    private val fences = setOf("geo-snapdragon-stadium", "geo-tony-gwynn-stadium", "geo-viejas-arena")

    @Before
    fun setUp() {
        ScreensDriver.setUp()
        FirebaseMessaging.resetStandIn()
        GeofencingClient.resetStandIn()
        val app = RuntimeEnvironment.getApplication()
        // Device location is reported as on before every test, and the location tests expect the
        // rationale dialog next.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun notificationsSwitchChangesTheSubscribedMainTopic() {
        val activity = openSettings()
        // The topic comes from prefs, so the test follows whatever main topic was stored.
        val topic = PrefHelper(activity).pushMainTopic!!
        val switch = activity.findViewById<SwitchCompat>(R.id.sw_notifications)
        // The wait covers the subscription made while notifications are on, before the switch
        // state is read.
        ScreensDriver.waitUntil("the main topic") { topic in FirebaseMessaging.getInstance().subscribedTopics }
        assertTrue(switch.isChecked)

        // Each tap flips both the topic subscription and the isNotificationsEnabled pref, and both
        // are checked after each flip.
        switch.performClick()
        ScreensDriver.waitUntil("unsubscribed") { topic !in FirebaseMessaging.getInstance().subscribedTopics }
        assertFalse(PrefHelper(activity).isNotificationsEnabled)

        switch.performClick()
        ScreensDriver.waitUntil("subscribed again") { topic in FirebaseMessaging.getInstance().subscribedTopics }
        assertTrue(PrefHelper(activity).isNotificationsEnabled)
    }

    @Test
    fun locationSwitchWithPermissionsGrantedRegistersTheConfigsFences() {
        val activity = openSettings()
        val settings = ScreensDriver.screen(activity) as SettingsFragment
        val switch = activity.findViewById<SwitchCompat>(R.id.sw_location_notif)
        // The tap waits for geofenceRequest to be non-null, so the request exists before
        // permissions are granted.
        ScreensDriver.waitUntil("the geofence request") { settings.geofenceRequest != null }

        switch.performClick()
        // Rationale, then the fine location request, granted; then the same for background.
        answerRationaleAndPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = true)
        answerRationaleAndPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION, granted = true)

        // Equality, not containment: exactly the three expected fences and no others.
        ScreensDriver.waitUntil("the fences") { GeofencingClient.registeredRequestIds == fences }
        assertTrue(switch.isChecked)
        assertTrue(PrefHelper(activity).isLocationsEnabled)

        // Turning the switch off removes every fence and clears the pref.
        switch.performClick()
        ScreensDriver.waitUntil("the fences removed") { GeofencingClient.registeredRequestIds.isEmpty() }
        assertFalse(PrefHelper(activity).isLocationsEnabled)
    }

    @Test
    fun locationSwitchWithPermissionDeniedTurnsBackOff() {
        val activity = openSettings()
        val switch = activity.findViewById<SwitchCompat>(R.id.sw_location_notif)

        switch.performClick()
        // The switch shows as on right away, before any permission answer.
        assertTrue(switch.isChecked)
        answerRationaleAndPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = false)

        // Denying fine location turns the switch back off, leaves the pref false and registers no
        // fence.
        ScreensDriver.waitUntil("the switch back off") { !switch.isChecked }
        assertFalse(PrefHelper(activity).isLocationsEnabled)
        assertTrue(GeofencingClient.registeredRequestIds.isEmpty())
    }

    @Test
    fun termsAndPrivacyOpenTheWebViewAndMyTeamsNavigates() {
        val activity = openSettings()

        // Each row opens the web view with its link, and back returns to Settings before the next
        // row is tried.
        for ((row, link) in listOf(
            R.id.btn_terms to "https://vendor.example/terms",
            R.id.btn_privacy to "https://vendor.example/privacy-stadium-mobile-app"
        )) {
            activity.findViewById<View>(row).performClick()
            ScreensDriver.waitForDestination(activity, R.id.webViewFragment)
            assertEquals(link, ScreensDriver.screen(activity)!!.requireArguments().getString("link"))
            activity.onBackPressed()
            ScreensDriver.waitForDestination(activity, R.id.settingsFragment)
        }

        activity.findViewById<View>(R.id.btn_teams).performClick()
        ScreensDriver.waitForDestination(activity, R.id.myTeamsFragment)
    }

    private fun openSettings(): MainActivity =
        ScreensDriver.launchToHome().also { SettingsDriver.openSettings(it) }

    /** Taps OK on the rationale dialog, then answers the permission request it makes. */
    private fun answerRationaleAndPermission(activity: MainActivity, permission: String, granted: Boolean) {
        // Any showing AlertDialog counts, so the rationale must be the latest dialog when its
        // positive button is tapped.
        ScreensDriver.waitUntil("the rationale for $permission") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ScreensDriver.settle()
        val request = shadowOf(activity).lastRequestedPermission
        // Exactly one permission per request is expected, which is why fine and background
        // location are answered in two calls.
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        // The grant is recorded on the application's shadow only when granted, so later permission
        // checks agree with the result delivered.
        if (granted) shadowOf(activity.application).grantPermissions(permission)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result is delivered by hand with the request's own code, as the system would after
        // the user answers.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(permission), intArrayOf(result))
        ScreensDriver.settle()
    }
}
