package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * Coordinates of a push location; a missing value is read as 0.0 by GeoPush.fromGson.
 */
class LocationAddressGson {
    var latitude: Double? = null
    var longitude: Double? = null
}
