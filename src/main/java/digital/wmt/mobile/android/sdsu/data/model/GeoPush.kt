/*
 * Converts a parsed GeoPush response item into a model that holds a topic and a point with an
 * optional radius. Items that lack a topic or a usable location are dropped.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.GeoPushGson

data class GeoPush(
    val id: Long,
    var title: String?,
    var enabled: Boolean,
    var topic: String,
    var lat: Double,
    var lon: Double,
    var radius: Double?
) {
    companion object {
        fun fromGson(item: GeoPushGson): GeoPush? {
            val topic = item.topic_name ?: return null
            val lat = item.location_address?.latitude ?: 0.0
            val lon = item.location_address?.longitude ?: 0.0
            // A missing location_address gives 0.0 for both coordinates, so it is rejected here as
            // well. A point with only one zero coordinate, such as lat 0.0 and lon 5.0, is kept.
            // Later on, a null id becomes -1 and a null enabled becomes false.
            if (lat == 0.0 && lon == 0.0) return null
            return GeoPush(
                item.id ?: -1,
                item.title,
                item.enabled == true,
                topic,
                lat,
                lon,
                item.radius
            )
        }
    }
}
