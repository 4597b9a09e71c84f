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
        /**
         * Null without a topic name, or when latitude and longitude are both 0.0, which is also
         * what a missing location becomes.
         */
        fun fromGson(item: GeoPushGson): GeoPush? {
            val mTopic = item.topic_name ?: return null
            val mLat = item.location_address?.latitude ?: 0.0
            val mLon = item.location_address?.longitude ?: 0.0
            if (mLat == 0.0 && mLon == 0.0) return null
            return GeoPush(
                item.id ?: -1,
                item.title,
                item.enabled == true,
                mTopic,
                mLat,
                mLon,
                item.radius
            )
        }
    }
}
