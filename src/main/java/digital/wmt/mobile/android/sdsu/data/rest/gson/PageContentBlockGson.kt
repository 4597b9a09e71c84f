/*
 * Base type for JSON page blocks: each subclass adds a data field and overrides getPageBlock to
 * build its own PageBlock subtype, passing order through unchanged. The base version keeps the raw
 * component string and uses -1 both for a missing id and for the last constructor argument. The
 * companion object pairs component names with integer view types.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.PageBlock

open class PageContentBlockGson {
    var id: Long? = null
    var component: String? = null

    open fun getPageBlock(order: Int): PageBlock = PageBlock(id ?: -1L, component, order, -1)

    /**
     * Each Type string has a ViewType partner with the same suffix; the ints 0 through 16 are each
     * used once, with ViewTypeImage taking 1, so any new pair needs an unused number.
     */
    companion object {
        const val TypeTiles = "ContentTilesBlock"
        const val ViewTypeTiles = 0
        const val TypeFeaturedEvents: String = "ContentFeaturedEventsBlock"
        const val ViewTypeFeaturedEvents: Int = 2
        const val TypeParagraph: String = "ContentParagraphBlock"
        const val ViewTypeParagraph: Int = 3
        const val TypePresentedBy: String = "ContentPresentedByBlock"
        const val ViewTypePresentedBy: Int = 4
        const val TypeTenants: String = "ContentTenantsBlock"
        const val ViewTypeTenants: Int = 5
        const val TypeHosts: String = "ContentHostsBlock"
        const val ViewTypeHosts: Int = 6
        const val TypeTitle: String = "ContentTitleBlock"
        const val ViewTypeTitle: Int = 7
        const val TypeFaq: String = "ContentFaqBlock"
        const val ViewTypeFaq: Int = 8
        const val TypeLogo: String = "ContentLogoBlock"
        const val ViewTypeLogo: Int = 9
        const val TypeButtons: String = "ContentButtonsBlock"
        const val ViewTypeButtons: Int = 10
        const val TypeNews: String = "ContentNewsBlock"
        const val ViewTypeNews: Int = 11
        const val TypePromotion: String = "ContentPromotionBlock"
        const val ViewTypePromotion: Int = 12
        const val TypeArticleHeader: String = "ContentArticleHeader"
        const val ViewTypeArticleHeader: Int = 13
        const val TypePostQuote: String = "ContentQuoteBlock"
        const val ViewTypePostQuote: Int = 14
        const val TypeGallery: String = "ContentGalleryBlock"
        const val ViewTypeGallery: Int = 15
        const val TypeAdBanner: String = "ContentAdBannerBlock"
        const val ViewTypeAdBanner: Int = 16
        const val TypeImage: String = "ContentImageBlock"
        const val ViewTypeImage: Int = 1
    }
}
