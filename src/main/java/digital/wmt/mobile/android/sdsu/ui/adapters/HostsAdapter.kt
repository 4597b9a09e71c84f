/*
 * Lists hosts as rows with a trimmed title and cover image, passing a tapped host's url to
 * onUrlClicked. setupItems is the only writer of data. It computes a DiffUtil result against the
 * old contents, swaps in the new list, and then dispatches, which keeps the notifications
 * consistent with getItemCount.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.rest.gson.HostItemGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.SimpleItemDiff
import digital.wmt.mobile.android.sdsu.databinding.ItemHostBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class HostsAdapter(
    private val onUrlClicked: (String) -> Unit
) : RecyclerView.Adapter<HostsAdapter.HostHolder>() {

    private val data: ArrayList<HostItemGson> = ArrayList()

    fun setupItems(items: List<HostItemGson>) {
        val diff = SimpleItemDiff(data, items)
        // Computed while data still has the old hosts; true includes move detection.
        val diffResult = DiffUtil.calculateDiff(diff, true)
        data.clear()
        data.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostHolder {
        return HostHolder(
            ItemHostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HostHolder, position: Int) {
        // Uses adapterPosition; an index of -1 or beyond the list yields null, leaving the row
        // unbound.
        data.getOrNull(holder.adapterPosition)?.let { holder.bind(it) }
    }

    override fun getItemCount() = data.size

    inner class HostHolder(
        private val binding: ItemHostBinding
    ) : WMTHolder<HostItemGson>(binding) {

        override fun bind(item: HostItemGson) {
            binding.tvTitle.text = item.title?.trim()
            // A null image or image_url falls back to img_placeholder, which also shows during
            // loading.
            Glide
                .with(binding.ivCover)
                .load(item.image?.image_url)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .fallback(R.drawable.img_placeholder)
                .into(binding.ivCover)

            // Replaced on each bind so a recycled row uses its current host; taps on hosts without
            // a url are ignored.
            binding.root.setOnClickListener { item.url?.let { onUrlClicked(it) } }
        }
    }
}
