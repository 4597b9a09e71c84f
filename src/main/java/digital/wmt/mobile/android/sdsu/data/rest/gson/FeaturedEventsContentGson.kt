package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * events stays null when the response omits it; FeaturedEventsBlockGson then gives an empty list.
 */
class FeaturedEventsContentGson {
    var pre_title: String? = null
    var title: String? = null
    var description: String? = null
    var events: Array<FeaturedEventGson>? = null
}
