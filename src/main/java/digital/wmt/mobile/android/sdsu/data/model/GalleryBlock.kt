/*
 * Gallery page block holding a nullable list of images; equality compares the lists element by
 * element, in order, plus PageBlock's check.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.ImageGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class GalleryBlock(id: Long, sort: Int) : PageBlock(id, PageContentBlockGson.TypeGallery, sort, PageContentBlockGson.ViewTypeGallery) {
    var items: List<ImageGson>? = null

    override fun equals(other: Any?): Boolean {
        return other is GalleryBlock && super.equals(other) &&
                items == other.items
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so only PageBlock's hash is left.
        return (items.hashCode() * 31
                + super.hashCode())
    }
}
