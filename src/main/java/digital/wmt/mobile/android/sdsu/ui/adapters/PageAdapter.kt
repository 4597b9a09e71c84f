/*
 * Turns a list of PageBlock items into RecyclerView rows and picks a holder class for each block
 * from its viewType. setupItems stores the theme and passes the new list to
 * calculateDiffAndNotifyChanges. That method diffs the new list against the current data, replaces
 * the contents and dispatches fine-grained change events. onCreateViewHolder gives the
 * onUrlClicked callback to the holders that open links, and gives the current theme to the
 * paragraph, presented-by and title holders. onBindViewHolder then hands each holder its block
 * from data, and any unmatched view type gets a StubHolder.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlockDiff
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson
import digital.wmt.mobile.android.sdsu.databinding.ItemBannerAdBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemButtonsBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemEventsBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemFaqsBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemHostsBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemLinkGridBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemLogoBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemNewsBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemParagraphBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemPromoBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemPromoCardBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemSponsorBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemStubBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemTenantsBlockBinding
import digital.wmt.mobile.android.sdsu.databinding.ItemTitleBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class PageAdapter(
    private val onUrlClicked: (String) -> Unit,
) : RecyclerView.Adapter<WMTHolder<PageBlock>>() {

    /**
     * The single backing list read by every adapter callback; only calculateDiffAndNotifyChanges
     * changes its contents.
     */
    private val data: ArrayList<PageBlock> = ArrayList()
    /**
     * Read when a holder is created. In the shown holders, "white" gives black text and any other
     * value, null included, gives white text.
     */
    private var theme: String? = "white"

    /**
     * The theme is assigned before the diff, so any holder created after this call is built with
     * newTheme.
     */
    fun setupItems(items: List<PageBlock>, newTheme: String? = "white") {
        theme = newTheme
        calculateDiffAndNotifyChanges(data, items)
    }

    private fun calculateDiffAndNotifyChanges(old: List<PageBlock>, new: List<PageBlock>) {
        // The diff runs synchronously against data before it is cleared, which matters because old
        // is the same list object as data. With detectMoves true, reordered blocks are reported as
        // moves instead of a removal plus an insertion.
        val result: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(PageBlockDiff(old, new), true)
        // The contents are swapped before dispatching so that callbacks triggered by the update
        // already see the new list. For example, going from 3 to 5 blocks, getItemCount returns 5
        // by the time the insert events arrive.
        data.clear()
        data.addAll(new)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // Each block carries its own view type, and onCreateViewHolder maps that type to a holder
        // class.
        return data[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WMTHolder<PageBlock> {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType without a branch here falls through to StubHolder instead of throwing.
        return when (viewType) {
            PageContentBlockGson.ViewTypeTiles -> TilesHolder(
                ItemLinkGridBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            PageContentBlockGson.ViewTypeImage -> PromoCardHolder(
                ItemPromoCardBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            PageContentBlockGson.ViewTypeFeaturedEvents -> FeaturedEventsHolder(
                ItemEventsBlockBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            PageContentBlockGson.ViewTypeParagraph -> ParagraphHolder(
                ItemParagraphBinding.inflate(inflater, parent, false),
                theme
            )
            PageContentBlockGson.ViewTypePresentedBy -> PresentedByHolder(
                ItemSponsorBinding.inflate(inflater, parent, false),
                onUrlClicked,
                theme
            )
            PageContentBlockGson.ViewTypeTenants -> TenantsHolder(
                ItemTenantsBlockBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            PageContentBlockGson.ViewTypeHosts -> HostsHolder(
                ItemHostsBlockBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            PageContentBlockGson.ViewTypeTitle -> TitleHolder(
                ItemTitleBinding.inflate(inflater, parent, false),
                theme
            )
            PageContentBlockGson.ViewTypeFaq -> FaqHolder(
                ItemFaqsBlockBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            PageContentBlockGson.ViewTypeLogo -> LogoHolder(
                ItemLogoBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            PageContentBlockGson.ViewTypeButtons -> ButtonsHolder(
                ItemButtonsBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            PageContentBlockGson.ViewTypeNews -> NewsHolder(
                ItemNewsBlockBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            PageContentBlockGson.ViewTypePromotion -> PromotionBlockHolder(
                ItemPromoBlockBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            PageContentBlockGson.ViewTypeAdBanner -> AdHolder(
                ItemBannerAdBinding.inflate(inflater, parent, false),
                onUrlClicked
            )
            else -> StubHolder(ItemStubBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: WMTHolder<PageBlock>, position: Int) {
        // Binds by the holder's current adapter position, not the position argument. getOrNull
        // skips binding when that position is outside data, such as -1 while the holder has no
        // position.
        data.getOrNull(holder.adapterPosition)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int =
        data.size
}
