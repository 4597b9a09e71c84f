package digital.wmt.mobile.android.sdsu.utils

import android.Manifest
import android.os.Looper
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import digital.wmt.mobile.android.sdsu.data.model.GeoPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fence registered as the app registers it; its transitions come back through the receiver. */
@RunWith(RobolectricTestRunner::class)
class GeofenceBroadcastReceiverTest {

    @Test
    fun enterSubscribesTheFenceTopicAndExitUnsubscribes() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        GeofencingClient.resetStandIn()
        FirebaseMessaging.resetStandIn()
        val fences = Utils.getGeofencesList(listOf(GeoPush(1, "Stadium", true, "geo-stadium", 32.78, -117.12, 1500.0)))
        LocationServices.getGeofencingClient(app)
            .addGeofences(Utils.getGeofencingRequest(fences), Utils.getGeofencePendingIntent(app)!!)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(GeofencingClient.deliver(app, "geo-stadium", Geofence.GEOFENCE_TRANSITION_ENTER))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("geo-stadium"), FirebaseMessaging.getInstance().subscribedTopics)

        assertTrue(GeofencingClient.deliver(app, "geo-stadium", Geofence.GEOFENCE_TRANSITION_EXIT))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptySet<String>(), FirebaseMessaging.getInstance().subscribedTopics)
    }
}
