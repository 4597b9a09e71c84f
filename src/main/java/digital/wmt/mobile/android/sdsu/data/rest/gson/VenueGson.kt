package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * key is the Ticketmaster id that the events filter takes; venues without one are skipped by the
 * ticket lists.
 */
class VenueGson {
    var id: Long? = null
    var key: String? = null
    var name: String? = null
}
