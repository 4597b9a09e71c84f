package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * items stays null when the response omits it.
 */
class NewsDataGson {
    var pre_title: String? = null
    var title: String? = null
    var description: String? = null
    var items: Array<NewsItemGson>? = null
}
