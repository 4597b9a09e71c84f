/*
 * Holds a page block that lists news items under an optional pre-title, title and description. The
 * type and view type are fixed from PageContentBlockGson constants. Equality and hashing cover
 * every field so that a list differ can detect changed content.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.NewsItemGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class NewsBlock : PageBlock {
    var preTitle: String? = null
    var title: String? = null
    var description: String? = null
    var items: MutableList<NewsItemGson>? = null

    constructor(id: Long, sort: Int) : super(
        id, PageContentBlockGson.TypeNews, sort, PageContentBlockGson.ViewTypeNews
    )

    override fun equals(other: Any?): Boolean {
        // Two blocks are equal only when the base id, type and sort match and all four fields
        // match. The items list is compared element by element, so the result relies on how
        // NewsItemGson defines equals.
        return other is NewsBlock && super.equals(other)
                && preTitle == other.preTitle
                && title == other.title
                && description == other.description
                && items == other.items
    }

    /**
     * A null field adds 0 to the sum. The sum is then mixed with the base hash, so blocks that are
     * equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = preTitle?.hashCode() ?: 0
        result += title?.hashCode() ?: 0
        result += description?.hashCode() ?: 0
        result += items?.hashCode() ?: 0
        result = 31 * result + super.hashCode()
        return result
    }
}
