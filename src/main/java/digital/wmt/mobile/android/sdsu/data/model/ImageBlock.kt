/*
 * Holds a page block for a picture with an optional caption and link. Equality and hashing cover
 * those three fields plus the base block's id, type and sort.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class ImageBlock(id: Long, sort: Int) : PageBlock(
    id, PageContentBlockGson.TypeImage, sort, PageContentBlockGson.ViewTypeImage
) {
    var pictureUrl: String? = null
    var caption: String? = null
    var url: String? = null

    override fun equals(other: Any?): Boolean {
        // Adds the picture URL, caption and link to the base check, so changing any one of them
        // counts as changed content.
        return other is ImageBlock && super.equals(other)
                && pictureUrl == other.pictureUrl
                && caption == other.caption
                && url == other.url
    }

    override fun hashCode(): Int {
        var result = pictureUrl?.hashCode() ?: 0
        result += caption?.hashCode() ?: 0
        result += url?.hashCode() ?: 0
        result = 31 * result + super.hashCode()
        return result
    }
}
