package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.ButtonsBlock

class ButtonsBlockGson : PageContentBlockGson() {
    var data: Array<ButtonItemGson>? = null

    override fun getPageBlock(sort: Int): ButtonsBlock {
        // A missing id becomes -1. Without data, items is an empty list, never null.
        return ButtonsBlock(id ?: -1, sort).also { block ->
            block.items = ArrayList<ButtonItemGson>().also {
                data?.let { items -> it.addAll(items) }
            }
        }
    }
}
