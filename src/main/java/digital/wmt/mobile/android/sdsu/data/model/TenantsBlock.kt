/*
 * Tenants block of a page: a pre-title, title, description and a list of tenant items, all
 * nullable, on top of the base block's id, sort order and fixed tenants type and view type.
 * Equality and hashing cover the base state and these four fields.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TenantItemGson

class TenantsBlock(id: Long,
                   sort: Int) : PageBlock(id, PageContentBlockGson.TypeTenants, sort, PageContentBlockGson.ViewTypeTenants) {

    var preTitle: String? = null
    var title: String? = null
    var description: String? = null

    var items: List<TenantItemGson>? = null

    override fun equals(other: Any?): Boolean {
        return when {
            other !is TenantsBlock -> false
            super.equals(other) -> {
                // The items are compared with List equality, so both lists must hold equal
                // elements in the same order, or both must be null.
                preTitle == other.preTitle
                        && title == other.title
                        && description == other.description
                        && items == other.items

            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = preTitle?.hashCode() ?: 0
        result += title?.hashCode() ?: 0
        result += description?.hashCode() ?: 0
        // A null list adds 0, while an empty list adds its hash of 1, so null and empty hash
        // differently, just as they differ in equals.
        result += items?.hashCode() ?: 0
        result = 31 * result + super.hashCode()
        return result
    }

}
