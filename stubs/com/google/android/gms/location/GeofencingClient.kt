// Stand-in for Play services' GeofencingClient (com.google.android.gms.location), written from the
// app's callers (SettingsFragment, ConfigRepository). There is no location service behind it: it
// keeps the registered fences for each PendingIntent (process-wide), and a transition reaches the app
// by sending that PendingIntent with the event in the fill-in intent's extras, which
// GeofencingEvent.fromIntent reads back.
//
// - addGeofences(request, pendingIntent): fails with ApiException
//   GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION without ACCESS_FINE_LOCATION, and with
//   GEOFENCE_NOT_AVAILABLE while location is off for the device (LocationManager); else it adds the
//   fences to that PendingIntent's set (a fence with the same request id is replaced). With
//   INITIAL_TRIGGER_ENTER (or _EXIT) and a last known location from LocationManager, fences the device
//   is already inside (or outside) report ENTER (or EXIT) at once.
// - removeGeofences(pendingIntent): drops every fence registered with that PendingIntent.
// Both complete their Task on the main thread.
//
// For tests (companion, @JvmStatic):
// - GeofencingClient.deliver(context, requestId, transition): Boolean - sends the event of a
//   Geofence.GEOFENCE_TRANSITION_ENTER / _EXIT / _DWELL of the registered fence with that request id
//   to its PendingIntent (the app's GeofenceBroadcastReceiver); false (nothing sent) when no
//   registered, unexpired fence with that id reports that transition.
// - GeofencingClient.registeredRequestIds: Set<String>, GeofencingClient.resetStandIn() (drops every
//   fence).
// After deliver, run the main looper (and the broadcast) for the receiver to get it.
package com.google.android.gms.location

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import standin.MainThreadTasks

class GeofencingClient internal constructor(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    fun addGeofences(geofencingRequest: GeofencingRequest, pendingIntent: PendingIntent): Task<Void> =
        MainThreadTasks.runVoid {
            if (appContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                throw ApiException(
                    GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION,
                    "ACCESS_FINE_LOCATION is not granted"
                )
            }
            if (!isLocationEnabled(appContext)) {
                throw ApiException(
                    GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE, "location is off on this device"
                )
            }
            val now = SystemClock.elapsedRealtime()
            synchronized(registrations) {
                val registration = registrations.firstOrNull { it.pendingIntent == pendingIntent }
                    ?: Registration(pendingIntent).also { registrations.add(it) }
                geofencingRequest.geofences.forEach { fence ->
                    val expiresAt = if (fence.expirationDuration < 0) Long.MAX_VALUE
                    else now + fence.expirationDuration
                    registration.fences[fence.requestId] = Registered(fence, expiresAt)
                }
            }
            initialTrigger(geofencingRequest, pendingIntent)
        }

    fun removeGeofences(pendingIntent: PendingIntent): Task<Void> =
        MainThreadTasks.runVoid {
            synchronized(registrations) { registrations.removeAll { it.pendingIntent == pendingIntent } }
        }

    private fun initialTrigger(request: GeofencingRequest, pendingIntent: PendingIntent) {
        val location = lastKnownLocation(appContext) ?: return
        val distance = FloatArray(1)
        val entered = ArrayList<Geofence>()
        val outside = ArrayList<Geofence>()
        request.geofences.forEach { fence ->
            Location.distanceBetween(
                location.latitude, location.longitude, fence.latitude, fence.longitude, distance
            )
            if (distance[0] <= fence.radius) entered.add(fence) else outside.add(fence)
        }
        val enter = Geofence.GEOFENCE_TRANSITION_ENTER
        val exit = Geofence.GEOFENCE_TRANSITION_EXIT
        if (request.initialTrigger and GeofencingRequest.INITIAL_TRIGGER_ENTER != 0) {
            val fences = entered.filter { it.transitionTypes and enter != 0 }
            if (fences.isNotEmpty()) send(appContext, pendingIntent, GeofencingEvent.fillIn(enter, fences))
        }
        if (request.initialTrigger and GeofencingRequest.INITIAL_TRIGGER_EXIT != 0) {
            val fences = outside.filter { it.transitionTypes and exit != 0 }
            if (fences.isNotEmpty()) send(appContext, pendingIntent, GeofencingEvent.fillIn(exit, fences))
        }
    }

    private class Registered(val fence: Geofence, val expiresAt: Long)

    private class Registration(val pendingIntent: PendingIntent) {
        val fences = LinkedHashMap<String, Registered>()
    }

    companion object {
        private val registrations = ArrayList<Registration>()

        /** The request ids of every registered, unexpired fence, sorted. */
        @JvmStatic
        val registeredRequestIds: Set<String>
            get() = synchronized(registrations) {
                dropExpired()
                registrations.flatMap { it.fences.keys }.toSortedSet()
            }

        /**
         * Sends the [transition] of the registered fence [requestId] to each PendingIntent it is
         * registered with. Returns false, sending nothing, when no registered, unexpired fence with
         * that id reports that transition.
         */
        @JvmStatic
        fun deliver(context: Context, requestId: String, transition: Int): Boolean {
            val targets = synchronized(registrations) {
                dropExpired()
                registrations.mapNotNull { registration ->
                    val fence = registration.fences[requestId]?.fence
                    if (fence != null && fence.transitionTypes and transition != 0) {
                        registration.pendingIntent to fence
                    } else {
                        null
                    }
                }
            }
            targets.forEach { (pendingIntent, fence) ->
                send(context, pendingIntent, GeofencingEvent.fillIn(transition, listOf(fence)))
            }
            return targets.isNotEmpty()
        }

        /** Drops every registered fence. */
        @JvmStatic
        fun resetStandIn() {
            synchronized(registrations) { registrations.clear() }
        }

        private fun dropExpired() {
            val now = SystemClock.elapsedRealtime()
            registrations.forEach { registration ->
                registration.fences.values.removeAll { it.expiresAt <= now }
            }
        }

        private fun send(context: Context, pendingIntent: PendingIntent, fillIn: Intent) {
            try {
                pendingIntent.send(context, 0, fillIn)
            } catch (e: PendingIntent.CanceledException) {
                // A cancelled PendingIntent can get no more events: its fences go.
                synchronized(registrations) { registrations.removeAll { it.pendingIntent == pendingIntent } }
            }
        }

        private fun isLocationEnabled(context: Context): Boolean {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return false
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                manager.isLocationEnabled
            } else {
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
        }

        /** The newest last known location of the enabled providers, if any. */
        private fun lastKnownLocation(context: Context): Location? {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return null
            return try {
                manager.getProviders(true)
                    .mapNotNull { manager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            } catch (e: SecurityException) {
                null
            }
        }
    }
}
