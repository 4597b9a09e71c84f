/*
 * Maps a logo JSON block to a LogoBlock, keeping only the logo's image_url and the link; a missing
 * id becomes -1.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.LogoBlock

class LogoBlockGson : PageContentBlockGson() {
    var data: LogoDataGson? = null

    override fun getPageBlock(order: Int): LogoBlock {
        val block = LogoBlock(id ?: -1L, order)
        block.imageUrl = data?.logo?.image_url
        block.url = data?.url
        return block
    }
}
