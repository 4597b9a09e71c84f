/*
 * Pairs a MetaGson with an array of TMAttractionGson entries; either may be null.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TMAttractionsDataGson {
    var meta: MetaGson? = null
    var data: Array<TMAttractionGson>? = null
}
