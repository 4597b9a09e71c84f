/*
 * Maps a hosts JSON block to a HostsBlock, copying description, title, pre_title and the elements
 * array; items become an empty list when data or elements are missing, and a missing id becomes
 * -1.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.HostsBlock

class HostsBlockGson : PageContentBlockGson() {
    var data: HostsDataGson? = null

    override fun getPageBlock(order: Int): HostsBlock {
        val block = HostsBlock(id ?: -1L, order)
        block.description = data?.description
        block.title = data?.title
        block.preTitle = data?.pre_title
        val items = ArrayList<HostItemGson>()
        data?.elements?.let { items.addAll(it) }
        block.items = items
        return block
    }
}
