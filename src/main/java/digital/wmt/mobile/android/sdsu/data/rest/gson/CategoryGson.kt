/*
 * Holds one category as Gson parses it, with every field nullable and null when the response omits
 * it. getCategory passes the fields to Category by position, so its argument order must follow
 * Category's parameters; swapping two String arguments would still compile but mix up their
 * values.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.Category

class CategoryGson {
    var id: Long? = null
    var name: String? = null
    var is_enabled: Boolean? = null
    var sort: Int? = null
    var push_topic: String? = null
    var ticketmaster_attraction_id: String? = null
    var carbonhouse_id: String? = null
    var page_id: Long? = null
    var icon: ImageGson? = null
    var hide_from_top_bar: Boolean? = null

    /**
     * A missing id becomes -1. Only the icon's image_url is kept.
     */
    fun getCategory(): Category = Category(
        id ?: -1L,
        name,
        is_enabled,
        sort,
        push_topic,
        ticketmaster_attraction_id,
        carbonhouse_id,
        page_id,
        icon?.image_url,
        hide_from_top_bar
    )
}
