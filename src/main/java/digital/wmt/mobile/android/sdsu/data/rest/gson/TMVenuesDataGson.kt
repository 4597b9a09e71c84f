/*
 * Pairs a MetaGson with an array of VenueGson entries; either may be null.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TMVenuesDataGson {
    var meta: MetaGson? = null
    var data: Array<VenueGson>? = null
}
