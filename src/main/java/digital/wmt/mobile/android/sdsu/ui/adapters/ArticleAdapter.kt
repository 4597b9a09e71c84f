/*
 * Renders a page's list of content blocks in a RecyclerView and chooses a row holder for each
 * block from the block's viewType. The list changes only through setupItems: it diffs the old list
 * against the new one, replaces the stored list, and then tells the RecyclerView which rows were
 * inserted, removed, moved or changed. Every holder that shows links receives the onUrlClicked
 * callback, so link taps from any row reach the same handler. A view type with no matching branch
 * gets a stub row.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlockDiff
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson
import digital.wmt.mobile.android.sdsu.databinding.ItemArticleHeaderBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemBannerAdBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemButtonsBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemEventsBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemFaqsBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemGalleryBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemHostsBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemLinkGridBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemLogoBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemNewsBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemParagraphBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemPromoBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemPromoCardBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemQuoteBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemSponsorBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemStubBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemTenantsBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemTitleBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class ArticleAdapter(private val onUrlClicked: (url: String) -> Unit) : RecyclerView.Adapter<WMTHolder<PageBlock>>() {

    /**
     * The adapter's own list of blocks. The caller's items are copied into it, so later changes to
     * the caller's list have no effect until setupItems is called again.
     */
    private val data = ArrayList<PageBlock>()

    fun setupItems(items: List<PageBlock>) {
        // The diff has to be computed while data still holds the old contents. Passing true also
        // makes DiffUtil detect moves, so a reordered block is shown as a move instead of a
        // removal followed by an insertion.
        val diff = DiffUtil.calculateDiff(PageBlockDiff(data, items), true)
        data.clear()
        data.addAll(items)
        // Updates are dispatched only after data holds the new list, because the RecyclerView can
        // call getItemCount and bind rows while it applies them.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * The value returned here must equal one of the PageContentBlockGson constants in
     * onCreateViewHolder to get a real holder; any other value produces a StubHolder.
     */
    override fun getItemViewType(position: Int): Int = data[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WMTHolder<PageBlock> {
        // Each binding is inflated with attachToParent set to false because the RecyclerView
        // attaches the row itself.
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each view type is tied to one block kind through PageContentBlockGson's constants.
        return when (viewType) {
            // Holders that receive onUrlClicked pass link taps up to the caller. ParagraphHolder,
            // TitleHolder, ArticleHeaderHolder, QuoteHolder, GalleryHolder and the stub are built
            // without it.
            PageContentBlockGson.ViewTypeTiles -> TilesHolder(ItemLinkGridBinding.inflate(layoutInflater, parent, false), onUrlClicked)
            PageContentBlockGson.ViewTypeImage -> PromoCardHolder(
                ItemPromoCardBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), onUrlClicked
            )
            PageContentBlockGson.ViewTypeFeaturedEvents -> FeaturedEventsHolder(
                ItemEventsBlockBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), onUrlClicked
            )
            PageContentBlockGson.ViewTypeParagraph -> ParagraphHolder(ItemParagraphBinding.inflate(layoutInflater, parent, false))
            PageContentBlockGson.ViewTypePresentedBy -> PresentedByHolder(
                ItemSponsorBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ), onUrlClicked
            )
            PageContentBlockGson.ViewTypeTenants -> TenantsHolder(
                ItemTenantsBlockBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), onUrlClicked
            )
            PageContentBlockGson.ViewTypeHosts -> HostsHolder(
                ItemHostsBlockBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), onUrlClicked
            )
            PageContentBlockGson.ViewTypeTitle -> TitleHolder(ItemTitleBinding.inflate(layoutInflater, parent, false))
            PageContentBlockGson.ViewTypeFaq -> FaqHolder(ItemFaqsBlockBinding.inflate(layoutInflater, parent, false), onUrlClicked)
            PageContentBlockGson.ViewTypeLogo -> LogoHolder(ItemLogoBinding.inflate(layoutInflater, parent, false), onUrlClicked)
            PageContentBlockGson.ViewTypeButtons -> ButtonsHolder(ItemButtonsBinding.inflate(layoutInflater, parent, false), onUrlClicked)
            PageContentBlockGson.ViewTypeNews -> NewsHolder(ItemNewsBlockBinding.inflate(layoutInflater, parent, false), onUrlClicked)
            PageContentBlockGson.ViewTypePromotion -> PromotionBlockHolder(
                ItemPromoBlockBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), onUrlClicked
            )
            PageContentBlockGson.ViewTypeArticleHeader -> ArticleHeaderHolder(
                ItemArticleHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            PageContentBlockGson.ViewTypePostQuote -> QuoteHolder(ItemQuoteBinding.inflate(layoutInflater, parent, false))
            PageContentBlockGson.ViewTypeGallery -> GalleryHolder(ItemGalleryBlockBinding.inflate(layoutInflater, parent, false))
            // AdHolder reads the ad URL once, when it is created here, and does not read it again
            // on each bind.
            PageContentBlockGson.ViewTypeAdBanner -> AdHolder(ItemBannerAdBinding.inflate(layoutInflater, parent, false), onUrlClicked)
            else -> StubHolder(ItemStubBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: WMTHolder<PageBlock>, position: Int) {
        // The block is read at adapterPosition instead of the position argument. getOrNull skips
        // binding when that index is out of range, for example -1 (RecyclerView.NO_POSITION) while
        // an update is still pending.
        data.getOrNull(holder.adapterPosition)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
