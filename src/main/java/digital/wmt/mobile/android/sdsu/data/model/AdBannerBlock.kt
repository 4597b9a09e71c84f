/*
 * Ad banner page block with no fields of its own; it passes fixed type and view-type constants to
 * PageBlock and needs the same subclass to be equal.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class AdBannerBlock(id: Long, sort: Int) : PageBlock(id, PageContentBlockGson.TypeAdBanner, sort, PageContentBlockGson.ViewTypeAdBanner) {

    override fun equals(other: Any?): Boolean {
        return other is AdBannerBlock && super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
