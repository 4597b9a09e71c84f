/*
 * Builds a PresentedByBlock at the given sort index from data's link and image URL. A missing id
 * becomes -1 and a missing hide flag becomes false.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.PresentedByBlock

class PresentedByBlockGson : PageContentBlockGson() {
    var data: PresentedByContentGson? = null

    override fun getPageBlock(sort: Int): PresentedByBlock {
        return PresentedByBlock(id ?: -1, sort).apply {
            url = data?.url
            imageUrl = data?.image?.image_url
            this.hidePresentedBy = data?.hide_presented_by_text ?: false
        }
    }
}
