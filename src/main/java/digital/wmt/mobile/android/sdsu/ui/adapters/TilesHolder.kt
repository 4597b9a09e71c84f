/*
 * Binds a TilesBlock as a horizontal, snapping pager of tile pages, with one tab per page as a
 * position indicator. The layout manager and snap helper are set up once per holder. Each bind
 * builds a new TilesRVAdapter and rebuilds the tabs. It also installs a scroll listener that reads
 * llm to keep the selected tab in step with the visible page. Blocks of other types, or with null
 * tiles, leave the views as they were.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.TilesBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemLinkGridBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class TilesHolder(private val binding: ItemLinkGridBinding, private val onUrlClicked: (String) -> Unit) :
    WMTHolder<PageBlock>(binding) {

    private val llm = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

    init {
        binding.rvLinks.layoutManager = llm
        // Attached once in init because a RecyclerView accepts only one fling listener, and
        // attaching a second snap helper would throw.
        PagerSnapHelper().attachToRecyclerView(binding.rvLinks)
    }

    override fun bind(item: PageBlock) {
        if (item is TilesBlock) {
            item.tiles?.let {
                // numberOfElements is the number of tiles per page and defaults to 6. For example,
                // 14 tiles give 3 pages, so 3 tabs.
                val adapter = TilesRVAdapter(it, item.numberOfElements ?: 6, onUrlClicked)
                binding.rvLinks.adapter = adapter
                binding.rvLinks.setItemViewCacheSize(3)
                val count = adapter.itemCount
                // Clearing first stops a rebound holder from keeping the previous block's tabs.
                binding.tabs.removeAllTabs()
                // With one page or none, the tab strip is hidden since there is nothing to switch
                // between.
                if (count > 1) {
                    binding.tabsContainer.visibility = View.VISIBLE
                    val tabs = mutableListOf<TabLayout.Tab>()
                    for (i in 0 until adapter.itemCount) {
                        val tab = binding.tabs.newTab()
                        tabs.add(tab)
                        binding.tabs.addTab(tab)
                    }
                    // Starts the indicator on the first page, matching a freshly set adapter.
                    tabs.firstOrNull()?.let { binding.tabs.selectTab(it) }
                    // When scrolling stops, this selects the tab of the first fully visible page.
                    // getOrNull skips the update when no page is fully visible (-1). The previous
                    // block's listener is removed first, so listeners do not pile up on rebinding.
                    binding.rvLinks.clearOnScrollListeners()
                    binding.rvLinks.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val pos = llm.findFirstCompletelyVisibleItemPosition()
                                tabs.getOrNull(pos)?.let {
                                    binding.tabs.selectTab(it)
                                }
                            }
                        }
                    })
                } else {
                    binding.tabsContainer.visibility = View.GONE
                }
            }
        }
    }
}
