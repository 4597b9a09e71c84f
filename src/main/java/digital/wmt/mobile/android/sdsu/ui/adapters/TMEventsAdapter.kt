/*
 * Lists events in a RecyclerView: setupItems swaps in a new list and animates the change with
 * DiffUtil, each row shows title, formatted date-time and cover image, and a row tap passes that
 * event to onEventClick.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.rest.gson.SimpleItemDiff
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMEventGson
import digital.wmt.mobile.android.sdsu.databinding.ItemEventListBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class TMEventsAdapter(private val onEventClick: (TMEventGson) -> Unit
) : RecyclerView.Adapter<TMEventsAdapter.TMEventHolder>() {

    private val data = ArrayList<TMEventGson>()

    fun setupItems(items: List<TMEventGson>) {
        // The diff is computed while data still holds the old items; passing true also reports
        // moved items. Updates are dispatched only after data holds the new list, so counts and
        // binds seen during the notifications match it.
        val result = DiffUtil.calculateDiff(
            SimpleItemDiff(data, items),
            true
        )
        data.apply {
            clear()
            addAll(items)
        }
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TMEventHolder {
        return TMEventHolder(
            ItemEventListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TMEventHolder, position: Int) {
        // Uses the holder's current adapter position; if that is -1 or beyond the list, getOrNull
        // gives null and the row is left unbound.
        data.getOrNull(holder.adapterPosition)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class TMEventHolder(private val binding: ItemEventListBinding) : WMTHolder<TMEventGson>(binding) {

        override fun bind(item: TMEventGson) {
            binding.tvTitle.text = item.title
            binding.tvDateTime.text = item.originalDateTimeFormatted

            Glide.with(binding.ivCover)
                .load(item.imageUrl)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .fallback(R.drawable.img_placeholder)
                .into(binding.ivCover)

            binding.root.setOnClickListener {
                onEventClick(item)
            }
        }
    }
}
