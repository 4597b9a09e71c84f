/*
 * Holds a page block that lists hosts: an optional pre-title, title, description and host items
 * from the response. The type and view type are fixed from PageContentBlockGson constants.
 * Equality and hashing cover every field so that a list differ can tell when the content has
 * changed.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.HostItemGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class HostsBlock : PageBlock {
    var preTitle: String? = null
    var title: String? = null
    var description: String? = null
    var items: MutableList<HostItemGson>? = null

    constructor(id: Long, sort: Int) : super(
        id, PageContentBlockGson.TypeHosts, sort, PageContentBlockGson.ViewTypeHosts
    )

    override fun equals(other: Any?): Boolean {

        // Two blocks are equal only when the base id, type and sort match and all four fields
        // match. The items field uses list equality, so the result also depends on how
        // HostItemGson defines equals.
        return (other is HostsBlock) && super.equals(other)
                && preTitle == other.preTitle
                && title == other.title
                && description == other.description
                && items == other.items
    }

    /**
     * The four field hashes are added together, with null adding 0, and the sum is then mixed with
     * the base hash, so equal blocks always hash alike.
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
