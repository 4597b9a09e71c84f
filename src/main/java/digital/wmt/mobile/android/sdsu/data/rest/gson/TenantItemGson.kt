/*
 * Holds one tenant entry parsed from the REST payload. Equality compares the title and url, and
 * for the image and cover image it compares only their image_url values, not the image objects.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TenantItemGson {

    var title: String? = null
    var url: String? = null
    var image: ImageGson? = null
    var cover_image: ImageGson? = null

    override fun equals(other: Any?): Boolean {
        return other is TenantItemGson && (url == other.url
                && title == other.title
                && image?.image_url == other.image?.image_url
                && cover_image?.image_url == other.cover_image?.image_url)
    }

    /**
     * Uses the same four values as equals, so items that are equal there get the same code; each
     * null field adds 0 before the sum is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result += title?.hashCode() ?: 0
        result += image?.image_url?.hashCode() ?: 0
        result += cover_image?.image_url?.hashCode() ?: 0
        return result * 31
    }
}
