/*
 * Tiles block of a page: an optional element count and an optional list of tiles, on top of the
 * base block's id, sort order and fixed tiles type and view type.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TileGson

class TilesBlock(id: Long,
                 sort: Int) : PageBlock(id, PageContentBlockGson.TypeTiles, sort, PageContentBlockGson.ViewTypeTiles) {

    var numberOfElements: Int? = null

    var tiles: List<TileGson>? = null

    override fun equals(other: Any?): Boolean {
        return when {
            other !is TilesBlock -> false
            // The count is compared as a nullable Int, and the tiles are compared element by
            // element in list order.
            super.equals(other) -> numberOfElements == other.numberOfElements && tiles == other.tiles
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = numberOfElements?.hashCode() ?: 0
        result += tiles?.hashCode() ?: 0
        result = 31 * result + super.hashCode()
        return result
    }

}
