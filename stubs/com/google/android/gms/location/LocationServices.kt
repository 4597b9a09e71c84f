// Stand-in for Play services' LocationServices (com.google.android.gms.location): gives the
// geofencing stand-in's client (see GeofencingClient for what it does and how a test delivers a
// transition).
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getGeofencingClient(context: Context): GeofencingClient = GeofencingClient(context)
}
