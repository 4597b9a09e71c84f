/*
 * Holds a menu entry with a name, link, image, sort position and type. Its equality and hashing
 * are written by hand instead of using the data class defaults.
 */
package digital.wmt.mobile.android.sdsu.data.model

data class MenuLink(
    val id: Long,
    var name: String?,
    var link: String?,
    var imageUrl: String?,
    var sort: Int?,
    var type: String?
) {
    // id is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        // Links that differ only in id count as equal. Used as set elements or map keys, such
        // links collapse into one entry.
        return other is MenuLink
                && other.name == name
                && other.link == link
                && other.imageUrl == imageUrl
                && other.sort == sort
                && other.type == type
    }

    /**
     * Adds the five nullable field hashes, with null adding 0, and then multiplies the sum by 31.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result += link?.hashCode() ?: 0
        result += imageUrl?.hashCode() ?: 0
        result += sort?.hashCode() ?: 0
        result += type?.hashCode() ?: 0
        return 31 * result
    }
}
