/*
 * Shows featured events as rows with a trimmed title, a date formatted for a stored time zone and
 * a cover image. A tapped row's link goes out through onUrlClicked. setupItems is the only writer
 * of data. It diffs the old contents against the new list, swaps them, and then dispatches, so the
 * notifications match getItemCount.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.rest.gson.FeaturedEventGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.SimpleItemDiff
import digital.wmt.mobile.android.sdsu.databinding.ItemEventBinding
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class FeaturedEventsAdapter(
    private val onUrlClicked: (String) -> Unit
) : RecyclerView.Adapter<FeaturedEventsAdapter.FeaturedEventHolder>() {

    private val data: ArrayList<FeaturedEventGson> = ArrayList()

    fun setupItems(items: List<FeaturedEventGson>) {
        val diff = SimpleItemDiff(data, items)
        // Computed while data still holds the old events; true also detects moves.
        val diffResult = DiffUtil.calculateDiff(diff, true)
        data.clear()
        data.addAll(items)
        // Dispatched after the swap, so getItemCount already gives the new size.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedEventHolder {
        return FeaturedEventHolder(
            ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FeaturedEventHolder, position: Int) {
        // Uses adapterPosition; getOrNull skips binding when it is -1 or past the end.
        data.getOrNull(holder.adapterPosition)?.let { holder.bind(it) }
    }

    override fun getItemCount() = data.size

    inner class FeaturedEventHolder(
        private val binding: ItemEventBinding
    ) : WMTHolder<FeaturedEventGson>(binding) {

        /**
         * Read once per holder, so later time zone changes only reach holders created afterwards.
         */
        private val zoneId = PrefHelper(binding.root.context).timezone

        override fun bind(item: FeaturedEventGson) {
            binding.tvTitle.text = item.title?.trim()
            binding.tvDate.text = item.getOriginalDateFormatted(zoneId)
            Glide
                .with(binding.ivCover)
                .load(item.image?.image_url)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .fallback(R.drawable.img_placeholder)
                .into(binding.ivCover)

            // Reset on each bind so a recycled row opens its current event; a null url makes taps
            // do nothing.
            binding.root.setOnClickListener { item.url?.let { onUrlClicked(it) } }
        }
    }

}
