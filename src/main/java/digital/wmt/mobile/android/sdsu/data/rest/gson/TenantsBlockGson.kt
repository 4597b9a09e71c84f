/*
 * Converts a parsed tenants block into the TenantsBlock model for the given sort position, copying
 * the title, pre-title, description and tenant items in their original order.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.TenantsBlock

class TenantsBlockGson : PageContentBlockGson() {

    var data: TenantsDataGson? = null

    override fun getPageBlock(sort: Int): TenantsBlock {
        // A missing id becomes -1, and a null data or elements list gives an empty items list
        // rather than a null one.
        return TenantsBlock(id ?: -1, sort).also { block ->
            block.description = data?.description
            block.title = data?.title
            block.preTitle = data?.pre_title

            block.items = ArrayList<TenantItemGson>().also {
                data?.elements?.let { elements -> it.addAll(elements) }
            }
        }
    }
}
