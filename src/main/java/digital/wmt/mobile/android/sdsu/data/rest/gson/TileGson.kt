/*
 * Holds one tile of a link grid. Equality and hashing use the icon's image_url, the integration
 * type, the label and the url.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TileGson {
    var icon: ImageGson? = null
    var integration_type: String? = null
    var label: String? = null
    var url: String? = null

    override fun equals(other: Any?): Boolean {
        return other is TileGson && icon?.image_url == other.icon?.image_url
                && integration_type == other.integration_type
                && label == other.label
                && url == other.url
    }

    /**
     * Adds up the hashes of the same values equals compares, counting each null as 0, and then
     * multiplies the total by 31.
     */
    override fun hashCode(): Int {
        var result = icon?.image_url?.hashCode() ?: 0
        result += integration_type?.hashCode() ?: 0
        result += label?.hashCode() ?: 0
        result += url?.hashCode() ?: 0
        return result * 31
    }
}
