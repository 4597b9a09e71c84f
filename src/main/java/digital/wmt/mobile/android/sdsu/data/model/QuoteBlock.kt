/*
 * Quote block for a page: a nullable author and content on top of the base block's id, sort order
 * and fixed post-quote type and view type.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class QuoteBlock(id: Long,
                 sort: Int) : PageBlock(id, PageContentBlockGson.TypePostQuote, sort, PageContentBlockGson.ViewTypePostQuote) {

    var author: String? = null
    var content: String? = null

    override fun equals(other: Any?): Boolean {
        return when {
            other !is QuoteBlock -> false
            super.equals(other) -> author == other.author && content == other.content
            else -> false
        }
    }

    /**
     * With both fields null the result is 31 * 0 + base hash, which is just the base hash.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result += author?.hashCode() ?: 0
        result = 31 * result + super.hashCode()
        return result
    }

}
