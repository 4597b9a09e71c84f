package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * A location-based push topic. radius is in feet; GeoPush.fromGson skips an entry without a topic
 * or coordinates.
 */
class GeoPushGson {
    var id: Long? = null
    var title: String? = null
    var enabled: Boolean? = null
    var topic_name: String? = null
    var location_address: LocationAddressGson? = null
    var radius: Double? = null
}
