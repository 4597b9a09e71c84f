/*
 * Maps a parsed tiles block into a TilesBlock model placed at the given sort position.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.TilesBlock

class TilesBlockGson : PageContentBlockGson() {
    var data: TilesBlockDataGson? = null

    override fun getPageBlock(sort: Int): TilesBlock {
        // The id falls back to -1. The tiles list is always a new list: it is empty when data or
        // elements is null, and numberOfElements stays null in that case.
        return TilesBlock(id ?: -1, sort)
            .also {
                it.numberOfElements = data?.number_of_elements
                it.tiles = ArrayList<TileGson>().also { tiles ->
                    data?.elements?.let { elements -> tiles.addAll(elements) }
                }
            }
    }
}
