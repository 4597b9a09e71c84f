/*
 * Holds a page block with an image URL, a link and a hidePresentedBy flag. All three are compared
 * along with the base id, type and sort, so toggling the flag alone counts as a content change.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class PresentedByBlock : PageBlock {
    var url: String? = null
    var imageUrl: String? = null
    var hidePresentedBy = false

    constructor(id: Long, sort: Int) : super(
        id, PageContentBlockGson.TypePresentedBy, sort, PageContentBlockGson.ViewTypePresentedBy
    )

    override fun equals(other: Any?): Boolean {
        return other is PresentedByBlock && super.equals(other)
                && url == other.url
                && imageUrl == other.imageUrl
                && hidePresentedBy == other.hidePresentedBy
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result += imageUrl?.hashCode() ?: 0
        // A Boolean hashes differently for true and false, so flipping the flag changes the sum.
        // The sum is then mixed with the base hash, as in the other blocks.
        result += hidePresentedBy.hashCode()
        result = 31 * result + super.hashCode()
        return result
    }
}
