/*
 * Carries the tile array and its stated count from the data section of a tiles block.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TilesBlockDataGson {
    var elements: Array<TileGson>? = null
    var number_of_elements: Int? = null
}
