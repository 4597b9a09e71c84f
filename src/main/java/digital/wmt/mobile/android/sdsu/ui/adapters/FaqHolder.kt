/*
 * Hosts a nested list of FAQ entries for a FaqBlock, set up once per holder, so rebinding only
 * pushes new items into the same FaqAdapter.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import digital.wmt.mobile.android.sdsu.data.model.FaqBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemFaqsBlockBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder
import digital.wmt.mobile.android.sdsu.widgets.VerticalSpacing

class FaqHolder(private val binding: ItemFaqsBlockBinding, private val onUrlClicked: (String) -> Unit) : WMTHolder<PageBlock>(binding) {

    private val adapter = FaqAdapter(onUrlClicked)

    /**
     * The adapter, layout manager and decoration are attached once here, so repeated binds don't
     * stack decorations.
     */
    init {
        binding.listContent.adapter = adapter
        binding.listContent.layoutManager = LinearLayoutManager(binding.root.context)
        binding.listContent.addItemDecoration(VerticalSpacing(12))
    }

    override fun bind(item: PageBlock) {
        if (item is FaqBlock) {
            // A null items list keeps the list that was shown before.
            item.items?.let {
                adapter.setupItems(it)
            }
        }
    }
}
