/*
 * Builds a PromotionBlock at the given sort index. A missing id becomes -1, and absent data leaves
 * every field null.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.PromotionBlock

class PromotionBlockGson: PageContentBlockGson() {
    var data: PromotionBlockContentGson? = null

    override fun getPageBlock(sort: Int): PromotionBlock {
        return PromotionBlock(id = id ?: -1, sort = sort).apply {
            imageUrl = data?.image?.url
            url = data?.url
            buttonLabel = data?.button_label
            preTitle = data?.pre_title
            description = data?.description
            title = data?.title
            // Unlike imageUrl, this reads data's own image_url field rather than the nested image
            // object.
            imageActionUrl = data?.image_url
        }
    }
}
