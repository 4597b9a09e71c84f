// Stand-in for Play services' GeofenceStatusCodes (com.google.android.gms.location): the status
// codes the geofencing stand-in fails with (in ApiException.statusCode) or reports in a
// GeofencingEvent's errorCode, and their names.
package com.google.android.gms.location

object GeofenceStatusCodes {
    /** Location is switched off for the whole device; registered fences are dropped. */
    const val GEOFENCE_NOT_AVAILABLE = 1000

    /** The app does not hold ACCESS_FINE_LOCATION. */
    const val GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION = 1004

    @JvmStatic
    fun getStatusCodeString(statusCode: Int): String = when (statusCode) {
        GEOFENCE_NOT_AVAILABLE -> "GEOFENCE_NOT_AVAILABLE"
        GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
        else -> "unknown status code: $statusCode"
    }
}
