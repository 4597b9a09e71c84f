/*
 * Pairs a MetaGson with a list of TMEventGson; either may be null.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TMEventsDataGson{
    var meta: MetaGson? = null
    var data: List<TMEventGson>? = null
}
