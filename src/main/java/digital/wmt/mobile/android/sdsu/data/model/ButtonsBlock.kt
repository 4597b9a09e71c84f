/*
 * Page block holding a nullable list of button items; equals and hashCode come from PageBlock
 * alone, so the items are never compared.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.ButtonItemGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class ButtonsBlock(id: Long, sort: Int) : PageBlock(id, PageContentBlockGson.TypeButtons, sort, PageContentBlockGson.ViewTypeButtons) {
    var items: List<ButtonItemGson>? = null
}
