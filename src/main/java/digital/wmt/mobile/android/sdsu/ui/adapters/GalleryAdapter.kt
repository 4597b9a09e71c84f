/*
 * Shows a gallery's images, one cover per row, with no click handling. setupItems diffs the
 * current list against the new one before replacing it, then dispatches the changes. RecyclerView
 * then updates only the rows that differ, and getItemCount already matches the new list.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.rest.gson.ImageGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.SimpleItemDiff
import digital.wmt.mobile.android.sdsu.databinding.ItemGalleryBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.GalleryItemHolder>() {

    private val data: ArrayList<ImageGson> = arrayListOf()

    fun setupItems(items: List<ImageGson>) {
        val diff = SimpleItemDiff(data, items)
        // Runs before clear, while data still holds the old images; true also asks DiffUtil to
        // detect moves.
        val diffResult = DiffUtil.calculateDiff(diff, true)
        data.clear()
        data.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemHolder {
        return GalleryItemHolder(
            ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: GalleryItemHolder, position: Int) {
        // Binds by adapterPosition; getOrNull returns null for -1 or a stale index, so nothing is
        // bound.
        data.getOrNull(holder.adapterPosition)?.let { holder.bind(it) }
    }

    override fun getItemCount() = data.size

    inner class GalleryItemHolder(
        private val binding: ItemGalleryBinding
    ) : WMTHolder<ImageGson>(binding) {
        override fun bind(item: ImageGson) {
            // Glide shows img_placeholder while loading and also when image_url is null.
            Glide
                .with(binding.ivCover)
                .load(item.image_url)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .fallback(R.drawable.img_placeholder)
                .into(binding.ivCover)
        }
    }

}
