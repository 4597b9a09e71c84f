/*
 * Shows a tenants page block: a title, pre-title and description above a horizontal, snapping
 * carousel whose rows come from a TenantsAdapter owned by this holder. The list is wired once at
 * construction; bind only updates texts and hands the block's items to the adapter.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.TenantsBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemTenantsBlockBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder
import digital.wmt.mobile.android.sdsu.widgets.HorizontalSpacing

class TenantsHolder(private val binding: ItemTenantsBlockBinding,
                    private val onUrlClicked: (String) -> Unit
) : WMTHolder<PageBlock> (binding) {

    private val adapter = TenantsAdapter(onUrlClicked)

    init {
        binding.listContent.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(HorizontalSpacing(16))
        }

        // Snaps scrolling so one tenant settles in place at a time.
        PagerSnapHelper().attachToRecyclerView(binding.listContent)
    }

    override fun bind(item: PageBlock) {
        if (item is TenantsBlock) with(item) {
            binding.tvBlockTitle.text = title?.trim()
            binding.tvSubtitle.text = preTitle?.trim()
            binding.tvDescription.text = description?.trim()

            // Null or blank text is empty after trimming, which hides the row.
            binding.tvDescription.visibility = if(binding.tvDescription.text.toString() != "")
                View.VISIBLE else View.GONE
            binding.tvSubtitle.visibility = if(binding.tvSubtitle.text.toString() == "")
                View.GONE else View.VISIBLE

            // A null items list leaves the carousel showing whatever it was last given.
            items?.let { adapter.setupItems(it) }
        }
    }
}
