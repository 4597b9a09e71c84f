/*
 * Maps an image JSON block to an ImageBlock, flattening the picture to its image_url; any missing
 * value stays null and a missing id becomes -1.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.ImageBlock

class ImageBlockGson : PageContentBlockGson() {
    var data: ImageBlockContentGson? = null

    override fun getPageBlock(order: Int): ImageBlock {
        val block = ImageBlock(id ?: -1L, order)
        block.caption = data?.caption
        block.url = data?.url
        block.pictureUrl = data?.picture?.image_url
        return block
    }
}
