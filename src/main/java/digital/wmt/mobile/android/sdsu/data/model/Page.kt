/*
 * Holds a mutable page record: its metadata, an optional action button label and the list of
 * blocks to render. Every field except id can be null.
 */
package digital.wmt.mobile.android.sdsu.data.model

class Page {
    /**
     * Defaults to -1 until a value is assigned.
     */
    var id: Long = -1
    var type: String? = null
    var title: String? = null
    var deeplink: String? = null
    var shortDescription: String? = null
    var featuredImageUrl: String? = null
    var backgroundType: String? = null
    var publishedAt: String? = null
    var blocks: List<PageBlock>? = null
    var actionButtonLabel: String? = null
}
