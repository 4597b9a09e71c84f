/*
 * Maps a page record into a Page model. Each call to the page getter builds a new block list. The
 * list starts with an ArticleHeaderBlock when a title or featured image URL exists, followed by
 * each content block converted by its own getPageBlock. The getter then copies the remaining
 * fields and settings onto a new Page.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.ArticleHeaderBlock
import digital.wmt.mobile.android.sdsu.data.model.Page
import digital.wmt.mobile.android.sdsu.data.model.PageBlock

class PageGson {
    var type: String? = null
    var title: String? = null
    var short_description: String? = null
    var featured_image: ImageGson? = null
    var published_at: String? = null
    var content_blocks: Array<PageContentBlockGson>? = null
    var id: Long? = null
    var settings: PageSettingsGson? = null
    var deeplink: String? = null

    val page: Page
        get() {
            val list = arrayListOf<PageBlock>()
            // Counts the header block so that content sort indices come after it. With a header,
            // content block 0 gets sort 1; without one, it gets sort 0.
            var blockOffset = 0
            val imageUrl = featured_image?.image_url
            // A published_at value on its own does not create a header block.
            if (imageUrl != null || title != null) {
                list.add(ArticleHeaderBlock(0, 0).apply {
                    date = published_at
                    title = this@PageGson.title
                    this.imageUrl = imageUrl
                })
                blockOffset++
            }
            content_blocks?.forEachIndexed { index, pageContentBlockGson ->
                list.add(pageContentBlockGson.getPageBlock(index + blockOffset))
            }
            return Page().apply {
                // A missing id becomes -1.
                this.id = this@PageGson.id ?: -1
                this.type = this@PageGson.type
                this.title = this@PageGson.title
                featuredImageUrl = featured_image?.image_url
                publishedAt = published_at
                shortDescription = short_description
                this.backgroundType = settings?.background_type
                this.actionButtonLabel = settings?.call_in_action_button_label
                this.deeplink = this@PageGson.deeplink
                blocks = list
            }
        }

}
