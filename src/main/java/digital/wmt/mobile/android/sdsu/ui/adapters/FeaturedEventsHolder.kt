/*
 * Renders a featured-events page block as a header with title, pre-title and description, above a
 * horizontal, snapping list of events. The list is backed by this holder's own
 * FeaturedEventsAdapter. The list is set up once in init; bind only refreshes the text and hands
 * the events to the adapter.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.data.model.FeaturedEventsBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemEventsBlockBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder
import digital.wmt.mobile.android.sdsu.widgets.HorizontalSpacing

class FeaturedEventsHolder(
    private val binding: ItemEventsBlockBinding,
    private val onUrlClicked: (String) -> Unit
) : WMTHolder<PageBlock>(binding) {

    private val adapter = FeaturedEventsAdapter(onUrlClicked)

    init {
        with(binding) {
            listContent.adapter = adapter
            listContent.layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )
            listContent.addItemDecoration(HorizontalSpacing(16))
            // Makes each fling stop with one event centred in view.
            PagerSnapHelper().attachToRecyclerView(listContent)
        }
    }

    override fun bind(item: PageBlock) {
        // Blocks of any other type leave the views unchanged.
        if (item !is FeaturedEventsBlock) return
        with(binding) {
            tvBlockTitle.text = item.title?.trim()
            tvSubtitle.text = item.preTitle?.trim()
            tvDescription.text = item.description?.trim()
            // A null or blank description trims to empty text and hides the view; the pre-title
            // below follows the same rule.
            tvDescription.visibility = if (tvDescription.text.toString() != "") View.VISIBLE else View.GONE
            tvSubtitle.visibility = if (tvSubtitle.text.toString() == "") View.GONE else View.VISIBLE
            // A null event list keeps the adapter's previous items.
            item.events?.let(adapter::setupItems)
        }
    }
}
