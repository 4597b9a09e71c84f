package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.FaqBlock

class FaqBlockGson : PageContentBlockGson() {
    var data: Array<FaqItemGson>? = null

    override fun getPageBlock(sort: Int): FaqBlock {
        // A missing id becomes -1. Without data, items is an empty list, never null.
        return FaqBlock(id ?: -1, sort).also { block ->
            block.items = ArrayList<FaqItemGson>().also {
                data?.let { items -> it.addAll(items) }
            }
        }
    }
}
