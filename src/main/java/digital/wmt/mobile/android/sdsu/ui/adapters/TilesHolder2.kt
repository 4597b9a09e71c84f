/*
 * Binds a TilesBlock as a single list of tile cards, laid out by PagerLayoutManager with
 * snap-to-page scrolling. Each bind replaces both the layout manager and the adapter.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.TilesBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemLinksRvBinding
import digital.wmt.mobile.android.sdsu.utils.PagerLayoutManager
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class TilesHolder2(private val binding: ItemLinksRvBinding, private val onUrlClicked: (String) -> Unit) :
    WMTHolder<PageBlock>(binding) {

    init {
        // Kept in init because attaching a PagerSnapHelper a second time to the same RecyclerView
        // throws, which would happen if this ran on every bind.
        PagerSnapHelper().attachToRecyclerView(binding.gridLinks)
    }

    override fun bind(item: PageBlock) {
        if (item is TilesBlock) {
            item.tiles?.let {
                val adapter = TilesAdapter(it, onUrlClicked)
                val manager = PagerLayoutManager(3, { 1 })
                binding.gridLinks.layoutManager = manager
                binding.gridLinks.adapter = adapter
            }
        }
    }
}
