/*
 * Turns geofence transition broadcasts into push-topic subscriptions. For each fence that
 * triggered the event, an enter transition subscribes to its request id and an exit unsubscribes.
 * An event that cannot be read or that carries an error is logged with its error code and dropped.
 */
package digital.wmt.mobile.android.sdsu.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

/**
 * Receives the geofence transitions of Utils.getGeofencePendingIntent. A fence's request id is its
 * push topic: entering subscribes to it, leaving unsubscribes.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent == null || geofencingEvent.hasError()) {
            Log.e("Geofences", "geofencing event error: ${geofencingEvent?.errorCode}")
            return
        }

        val transition = geofencingEvent.geofenceTransition
        geofencingEvent.triggeringGeofences?.forEach { geofence ->
            Log.d("Geofences", "transition $transition for ${geofence.requestId}")
            // Any other transition, such as dwell, matches no branch and only gets the debug log.
            when (transition) {
                Geofence.GEOFENCE_TRANSITION_ENTER -> Utils.subscribeToChannel(geofence.requestId)
                Geofence.GEOFENCE_TRANSITION_EXIT -> Utils.unsubscribeFromChannel(geofence.requestId)
            }
        }
    }
}
