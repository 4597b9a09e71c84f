/*
 * Maps a news JSON block to a NewsBlock, copying description, title and pre_title, and copying
 * items into a new list that is empty when data or items are missing; a missing id becomes -1.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.NewsBlock

class NewsBlockGson : PageContentBlockGson() {
    var data: NewsDataGson? = null

    override fun getPageBlock(order: Int): NewsBlock {
        val block = NewsBlock(id ?: -1L, order)
        block.description = data?.description
        block.title = data?.title
        block.preTitle = data?.pre_title
        val items = ArrayList<NewsItemGson>()
        data?.items?.let { items.addAll(it) }
        block.items = items
        return block
    }
}
