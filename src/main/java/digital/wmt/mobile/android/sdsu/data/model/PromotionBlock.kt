/*
 * Holds one promotion block of a page: an image, pre-title, title, description, button label and
 * two links, all nullable and set after construction. The base class gets the id, sort order and
 * the fixed promotion type and view type. Equality and hashing cover the base state plus all seven
 * fields.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class PromotionBlock(id: Long,
                     sort: Int) : PageBlock(id, PageContentBlockGson.TypePromotion, sort, PageContentBlockGson.ViewTypePromotion) {

    var imageUrl: String? = null
    var preTitle: String? = null
    var title: String? = null
    var description: String? = null
    var buttonLabel: String? = null
    var url: String? = null
    var imageActionUrl: String? = null

    /**
     * The base class check runs first, then each field is compared with ==, so two nulls count as
     * a match.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is PromotionBlock -> false
            super.equals(other) -> {
                imageUrl == other.imageUrl
                        && preTitle == other.preTitle
                        && title == other.title
                        && description == other.description
                        && buttonLabel == other.buttonLabel
                        && url == other.url
                        && imageActionUrl == other.imageActionUrl
            }
            else -> false
        }
    }

    /**
     * Nulls add 0 and the field hashes are summed, so their order does not matter. The sum is then
     * mixed with the base as 31 * sum + base hash.
     */
    override fun hashCode(): Int {
        var result = imageUrl?.hashCode() ?: 0
        result += preTitle?.hashCode() ?: 0
        result += title?.hashCode() ?: 0
        result += description?.hashCode() ?: 0
        result += buttonLabel?.hashCode() ?: 0
        result += url?.hashCode() ?: 0
        result += imageActionUrl?.hashCode() ?: 0
        result = 31 * result + super.hashCode()
        return result
    }

}
