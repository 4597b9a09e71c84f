package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * key is the Ticketmaster id that the events filter takes.
 */
class TMAttractionGson {
    var id: Long? = null
    var key: String? = null
    var name: String? = null
}
