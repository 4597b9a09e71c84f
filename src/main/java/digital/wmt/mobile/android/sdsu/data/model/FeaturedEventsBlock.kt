/*
 * Page block for a featured-events section: a pre-title, title, description and list of events,
 * all nullable and set after construction. Equality needs the same subclass, all four fields equal
 * and PageBlock's match.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.FeaturedEventGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class FeaturedEventsBlock(id: Long, sort: Int)
    : PageBlock(id, PageContentBlockGson.TypeFeaturedEvents, sort, PageContentBlockGson.ViewTypeFeaturedEvents) {
    var preTitle: String? = null
    var title: String? = null
    var description: String? = null
    var events: List<FeaturedEventGson>? = null

    override fun equals(other: Any?): Boolean {
        return other is FeaturedEventsBlock && super.equals(other) &&
                preTitle == other.preTitle &&
                title == other.title &&
                description == other.description &&
                events == other.events
    }

    override fun hashCode(): Int {
        // Sums the four field hashes, each 0 when null, multiplies by 31 and adds PageBlock's
        // hash; the list's hash depends on element order and each event's own hash.
        return ((preTitle.hashCode() +
                title.hashCode() +
                description.hashCode() +
                events.hashCode()) * 31
                + super.hashCode())
    }
}
