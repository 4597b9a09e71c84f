/*
 * Title block of a page: a nullable pre-title and title on top of the base block's id, sort order
 * and fixed title type and view type.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class TitleBlock(id: Long,
                 sort: Int) : PageBlock(id, PageContentBlockGson.TypeTitle, sort, PageContentBlockGson.ViewTypeTitle) {

    var preTitle: String? = null
    var title: String? = null

    override fun equals(other: Any?): Boolean {
        return when {
            other !is TitleBlock -> false
            super.equals(other) -> preTitle == other.preTitle && title == other.title
            else -> false
        }
    }

    /**
     * Because the hashes are summed, pre-title "A" with title "B" hashes the same as the two
     * swapped. equals still tells those two blocks apart.
     */
    override fun hashCode(): Int {
        var result = preTitle?.hashCode() ?: 0
        result += title?.hashCode() ?: 0
        result = 31 * result + super.hashCode()
        return result
    }

}
