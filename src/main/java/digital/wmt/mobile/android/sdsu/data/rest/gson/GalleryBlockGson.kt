/*
 * Maps a gallery JSON block to a GalleryBlock, copying its images into a new list that stays empty
 * when data or images are missing; a missing id becomes -1.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.GalleryBlock

class GalleryBlockGson : PageContentBlockGson() {
    var data: GalleryDataGson? = null

    override fun getPageBlock(order: Int): GalleryBlock {
        val block = GalleryBlock(id ?: -1L, order)
        val items = ArrayList<ImageGson>()
        data?.images?.let { items.addAll(it) }
        block.items = items
        return block
    }
}
