// Stand-in for Play services' GeofencingRequest and its Builder (com.google.android.gms.location):
// the fences to register and the initial trigger (which transition a device already inside, or
// outside, a fence reports as soon as it is registered). Building one with no fence fails.
package com.google.android.gms.location

class GeofencingRequest private constructor(
    val geofences: List<Geofence>,
    /** INITIAL_TRIGGER_* bits. */
    val initialTrigger: Int
) {
    class Builder {
        private val geofences = ArrayList<Geofence>()
        private var initialTrigger = INITIAL_TRIGGER_ENTER

        fun setInitialTrigger(initialTrigger: Int): Builder {
            this.initialTrigger = initialTrigger
            return this
        }

        fun addGeofences(geofences: List<Geofence>): Builder {
            this.geofences.addAll(geofences)
            return this
        }

        fun build(): GeofencingRequest {
            require(geofences.isNotEmpty()) { "A GeofencingRequest needs at least one geofence." }
            return GeofencingRequest(geofences.toList(), initialTrigger)
        }
    }

    companion object {
        const val INITIAL_TRIGGER_ENTER = 1
        const val INITIAL_TRIGGER_EXIT = 2
        const val INITIAL_TRIGGER_DWELL = 4
    }
}
