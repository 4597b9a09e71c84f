package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.AdBannerBlock

/**
 * Carries no data: the banner loads the config's ads URL.
 */
class AdBannerBlockGson : PageContentBlockGson() {

    override fun getPageBlock(sort: Int): AdBannerBlock {
        // A missing id becomes -1.
        return AdBannerBlock(id ?: -1, sort)
    }
}
