/*
 * Renders a hosts page block as a header of title, pre-title and description, over a horizontal,
 * snapping list. The list is filled by this holder's own HostsAdapter, and taps are forwarded to
 * onUrlClicked. init wires the list once; bind updates the text and passes the block's items on.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.data.model.HostsBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemHostsBlockBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder
import digital.wmt.mobile.android.sdsu.widgets.HorizontalSpacing

class HostsHolder(
    private val binding: ItemHostsBlockBinding,
    private val onUrlClicked: (String) -> Unit
) : WMTHolder<PageBlock>(binding) {

    private val adapter = HostsAdapter(onUrlClicked)

    init {
        with(binding) {
            listContent.adapter = adapter
            listContent.layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )
            listContent.addItemDecoration(HorizontalSpacing(16))
            PagerSnapHelper().attachToRecyclerView(listContent)
        }
    }

    override fun bind(item: PageBlock) {
        // Any block that is not a HostsBlock leaves the views as they were.
        if (item !is HostsBlock) return
        with(binding) {
            tvBlockTitle.text = item.title?.trim()
            tvSubtitle.text = item.preTitle?.trim()
            tvDescription.text = item.description?.trim()
            // Description shows only when its trimmed text is non-empty; null also gives empty
            // text. The pre-title line applies the same test.
            tvDescription.visibility = if (tvDescription.text.toString() != "") View.VISIBLE else View.GONE
            tvSubtitle.visibility = if (tvSubtitle.text.toString() == "") View.GONE else View.VISIBLE
            // A null items list keeps the adapter's current hosts.
            item.items?.let(adapter::setupItems)
        }
    }
}
