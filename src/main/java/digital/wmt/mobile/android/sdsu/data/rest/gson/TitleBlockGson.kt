/*
 * Turns a parsed title block into a TitleBlock, using -1 for a missing id and leaving both title
 * fields null when there is no data.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.TitleBlock

class TitleBlockGson : PageContentBlockGson() {
    var data: TitleDataGson? = null

    override fun getPageBlock(sort: Int): TitleBlock {
        return TitleBlock(id ?: -1, sort).also {
            it.title = data?.title
            it.preTitle = data?.pre_title
        }
    }
}
