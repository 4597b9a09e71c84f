// Stand-in for Play services' Geofence and Geofence.Builder (com.google.android.gms.location): a
// circular region with a request id, the transitions it reports and an expiration, as Utils builds
// them and the geofencing stand-in keeps them.
package com.google.android.gms.location

class Geofence internal constructor(
    val requestId: String,
    val latitude: Double,
    val longitude: Double,
    /** Metres. */
    val radius: Float,
    /** Milliseconds from registration, or NEVER_EXPIRE. */
    val expirationDuration: Long,
    /** GEOFENCE_TRANSITION_* bits. */
    val transitionTypes: Int,
    /** Milliseconds. */
    val notificationResponsiveness: Int
) {
    class Builder {
        private var requestId: String? = null
        private var latitude = 0.0
        private var longitude = 0.0
        private var radius = 0f
        private var hasRegion = false
        private var expirationDuration = NEVER_EXPIRE
        private var transitionTypes = 0
        private var notificationResponsiveness = 0

        fun setRequestId(requestId: String): Builder {
            this.requestId = requestId
            return this
        }

        fun setCircularRegion(latitude: Double, longitude: Double, radius: Float): Builder {
            this.latitude = latitude
            this.longitude = longitude
            this.radius = radius
            hasRegion = true
            return this
        }

        fun setExpirationDuration(durationMillis: Long): Builder {
            expirationDuration = durationMillis
            return this
        }

        fun setTransitionTypes(transitionTypes: Int): Builder {
            this.transitionTypes = transitionTypes
            return this
        }

        fun setNotificationResponsiveness(notificationResponsivenessMs: Int): Builder {
            notificationResponsiveness = notificationResponsivenessMs
            return this
        }

        /** A fence needs a request id, a region and at least one transition type. */
        fun build(): Geofence {
            val id = requireNotNull(requestId) { "A geofence needs a request id." }
            require(hasRegion) { "A geofence needs a circular region." }
            require(transitionTypes != 0) { "A geofence needs at least one transition type." }
            return Geofence(
                id, latitude, longitude, radius, expirationDuration, transitionTypes,
                notificationResponsiveness
            )
        }
    }

    companion object {
        const val GEOFENCE_TRANSITION_ENTER = 1
        const val GEOFENCE_TRANSITION_EXIT = 2
        const val GEOFENCE_TRANSITION_DWELL = 4
        const val NEVER_EXPIRE = -1L
    }
}
