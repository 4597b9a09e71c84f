// Stand-in for Play services' GeofencingEvent (com.google.android.gms.location): reads a geofence
// event of the geofencing stand-in back from the intent the app's receiver gets (the event travels
// in the extras of the fill-in intent GeofencingClient sends with the registered PendingIntent):
// the transition and the triggering fences, or an error code.
package com.google.android.gms.location

import android.content.Intent

class GeofencingEvent private constructor(
    /** A GeofenceStatusCodes code, or -1 when the event has no error. */
    val errorCode: Int,
    /** A Geofence.GEOFENCE_TRANSITION_* value, or -1 for an error event. */
    val geofenceTransition: Int,
    /** The fences that reported the transition (null for an error event). */
    val triggeringGeofences: List<Geofence>?
) {
    fun hasError(): Boolean = errorCode != NO_ERROR

    companion object {
        private const val NO_ERROR = -1
        private const val KEY_PREFIX = "com.google.android.gms.location.standin."
        private const val KEY_ERROR = KEY_PREFIX + "ERROR_CODE"
        private const val KEY_TRANSITION = KEY_PREFIX + "TRANSITION"
        private const val KEY_IDS = KEY_PREFIX + "REQUEST_IDS"
        private const val KEY_LATITUDES = KEY_PREFIX + "LATITUDES"
        private const val KEY_LONGITUDES = KEY_PREFIX + "LONGITUDES"
        private const val KEY_RADII = KEY_PREFIX + "RADII"
        private const val KEY_EXPIRATIONS = KEY_PREFIX + "EXPIRATIONS"
        private const val KEY_TRANSITION_TYPES = KEY_PREFIX + "TRANSITION_TYPES"
        private const val KEY_RESPONSIVENESS = KEY_PREFIX + "RESPONSIVENESS"

        /** The event carried by [intent], or null when it carries none. */
        @JvmStatic
        fun fromIntent(intent: Intent): GeofencingEvent? {
            if (intent.hasExtra(KEY_ERROR)) {
                return GeofencingEvent(intent.getIntExtra(KEY_ERROR, NO_ERROR), -1, null)
            }
            if (!intent.hasExtra(KEY_TRANSITION)) return null
            val ids = intent.getStringArrayExtra(KEY_IDS) ?: emptyArray()
            val latitudes = intent.getDoubleArrayExtra(KEY_LATITUDES) ?: DoubleArray(ids.size)
            val longitudes = intent.getDoubleArrayExtra(KEY_LONGITUDES) ?: DoubleArray(ids.size)
            val radii = intent.getFloatArrayExtra(KEY_RADII) ?: FloatArray(ids.size)
            val expirations = intent.getLongArrayExtra(KEY_EXPIRATIONS) ?: LongArray(ids.size)
            val types = intent.getIntArrayExtra(KEY_TRANSITION_TYPES) ?: IntArray(ids.size)
            val responsiveness = intent.getIntArrayExtra(KEY_RESPONSIVENESS) ?: IntArray(ids.size)
            val fences = ids.indices.map { i ->
                Geofence(
                    ids[i], latitudes[i], longitudes[i], radii[i], expirations[i], types[i],
                    responsiveness[i]
                )
            }
            return GeofencingEvent(NO_ERROR, intent.getIntExtra(KEY_TRANSITION, -1), fences)
        }

        internal fun fillIn(transition: Int, fences: List<Geofence>): Intent = Intent()
            .putExtra(KEY_TRANSITION, transition)
            .putExtra(KEY_IDS, fences.map { it.requestId }.toTypedArray())
            .putExtra(KEY_LATITUDES, fences.map { it.latitude }.toDoubleArray())
            .putExtra(KEY_LONGITUDES, fences.map { it.longitude }.toDoubleArray())
            .putExtra(KEY_RADII, fences.map { it.radius }.toFloatArray())
            .putExtra(KEY_EXPIRATIONS, fences.map { it.expirationDuration }.toLongArray())
            .putExtra(KEY_TRANSITION_TYPES, fences.map { it.transitionTypes }.toIntArray())
            .putExtra(KEY_RESPONSIVENESS, fences.map { it.notificationResponsiveness }.toIntArray())
    }
}
