/*
 * Shows a gallery page block as a horizontal, snapping list of images. The list runs through a
 * GalleryAdapter that this holder creates and keeps for its lifetime. The list is configured once
 * in init, and bind just passes the block's images on.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.data.model.GalleryBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemGalleryBlockBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder
import digital.wmt.mobile.android.sdsu.widgets.HorizontalSpacing

class GalleryHolder(
    private val binding: ItemGalleryBlockBinding
) : WMTHolder<PageBlock>(binding) {
    private val adapter = GalleryAdapter()

    init {
        with(binding) {
            listContent.adapter = adapter
            listContent.layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )
            listContent.addItemDecoration(HorizontalSpacing(16))
            // Stops each fling with one image centred.
            PagerSnapHelper().attachToRecyclerView(listContent)
        }
    }

    override fun bind(item: PageBlock) {
        // Non-gallery blocks are ignored, and a null items list keeps whatever images were set
        // before.
        if (item !is GalleryBlock) return
        item.items?.let(adapter::setupItems)
    }
}
