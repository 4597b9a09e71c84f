/*
 * Holds a logo page block with an image URL and a link. Equality and hashing cover both, along
 * with the base id, type and sort.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class LogoBlock(id: Long, sort: Int) : PageBlock(
    id, PageContentBlockGson.TypeLogo, sort, PageContentBlockGson.ViewTypeLogo
) {
    var imageUrl: String? = null
    var url: String? = null

    override fun equals(other: Any?): Boolean {
        return other is LogoBlock && super.equals(other)
                && imageUrl == other.imageUrl
                && url == other.url
    }

    override fun hashCode(): Int {
        // Because the hashes are added, the order of url and imageUrl does not affect the result.
        // A null field adds 0.
        var result = url?.hashCode() ?: 0
        result += imageUrl?.hashCode() ?: 0
        result = 31 * result + super.hashCode()
        return result
    }
}
