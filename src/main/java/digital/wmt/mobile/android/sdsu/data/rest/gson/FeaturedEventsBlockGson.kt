/*
 * Maps a featured-events JSON block to a FeaturedEventsBlock at the given order, copying its texts
 * and events; a missing id becomes -1.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.FeaturedEventsBlock

class FeaturedEventsBlockGson : PageContentBlockGson() {
    var data: FeaturedEventsContentGson? = null

    override fun getPageBlock(order: Int): FeaturedEventsBlock {
        val block = FeaturedEventsBlock(id ?: -1L, order)
        block.description = data?.description
        block.title = data?.title
        block.preTitle = data?.pre_title
        // Copying into a new list gives the block an empty, non-null list when data or events are
        // absent.
        val events = ArrayList<FeaturedEventGson>()
        data?.events?.let { events.addAll(it) }
        block.events = events
        return block
    }
}
