package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.ButtonItemGson

/**
 * Equality and hashing are left to PageBlock; items are not compared here.
 */
class ButtonsBlock(id: Long, sort: Int) : PageBlock(id, "ContentButtonsBlock", sort, 10) {
    var items: List<ButtonItemGson>? = null
}
