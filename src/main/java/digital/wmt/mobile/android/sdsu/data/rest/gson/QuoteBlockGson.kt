/*
 * Builds a QuoteBlock at the given sort index from data's author and content, using -1 for a
 * missing id.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.QuoteBlock

class QuoteBlockGson : PageContentBlockGson() {
    var data: QuoteContentGson? = null

    override fun getPageBlock(sort: Int): QuoteBlock {
        return QuoteBlock(id ?: -1, sort).apply {
            author = data?.author
            content = data?.content
        }
    }
}
