/*
 * FAQ page block with an optional title and list of FAQ items; two blocks are equal only when both
 * fields match and PageBlock's comparison passes.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.FaqItemGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class FaqBlock(id: Long, sort: Int) : PageBlock(id, PageContentBlockGson.TypeFaq, sort, PageContentBlockGson.ViewTypeFaq) {
    var title: String? = null
    var items: List<FaqItemGson>? = null

    override fun equals(other: Any?): Boolean {
        return other is FaqBlock && super.equals(other) &&
                title == other.title &&
                items == other.items
    }

    override fun hashCode(): Int {
        // The two field hashes are summed, each 0 when null, then scaled by 31 and added to
        // PageBlock's hash.
        return ((title.hashCode() + items.hashCode()) * 31
                + super.hashCode())
    }
}
