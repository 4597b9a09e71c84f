/*
 * Builds a ParagraphBlock at the given sort index with data's paragraph text, using id -1 when the
 * id is absent.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.ParagraphBlock

class ParagraphBlockGson : PageContentBlockGson() {
    var data: ParagraphContentGson? = null

    override fun getPageBlock(sort: Int): ParagraphBlock {
        return ParagraphBlock(id ?: -1, sort).also {
            it.paragraph = data?.paragraph
        }
    }
}
