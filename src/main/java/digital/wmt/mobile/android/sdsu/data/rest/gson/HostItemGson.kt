/*
 * One host entry with a link, a title and an image; equality uses url, title and the image's
 * image_url, not the image object itself.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class HostItemGson {
    var url: String? = null
    var title: String? = null
    var image: ImageGson? = null

    override fun equals(other: Any?): Boolean {
        if (other is HostItemGson) {
            return this.url == other.url
                    && this.title == other.title
                    && this.image?.image_url == other.image?.image_url
        }
        return false
    }

    /**
     * Sums the three hashes, using 0 for null, then multiplies by 31, so items that are equal also
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result += title?.hashCode() ?: 0
        result += image?.image_url?.hashCode() ?: 0
        result *= 31
        return result
    }
}
