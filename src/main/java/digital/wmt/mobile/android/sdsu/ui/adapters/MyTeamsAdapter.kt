/*
 * Lists teams with a switch on each row and reports selection changes to the caller through
 * updateCategories. setupItems diffs and replaces the held list. A switch click goes to
 * setCategoryAt, which changes each affected item's localInfo in place, passes the changed items
 * to the callback, then asks the adapter to redraw. The selected flag and the notifications flag
 * are always set to the same value, and bind restores the switch from is_selected.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocal
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocalInfo
import digital.wmt.mobile.android.sdsu.data.rest.gson.SimpleItemDiff
import digital.wmt.mobile.android.sdsu.databinding.ItemTeamBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class MyTeamsAdapter(
        val updateCategories: ((List<CategoryLocal>) -> Unit)
) : RecyclerView.Adapter<MyTeamsAdapter.TeamHolder>() {

    private val data = mutableListOf<CategoryLocal>()

    fun setupItems(items: List<CategoryLocal>) {
        val diff = SimpleItemDiff(data, items)
        val result = DiffUtil.calculateDiff(diff, true)
        data.clear()
        data.addAll(items)
        result.dispatchUpdatesTo(this)
    }

    /**
     * position comes from adapterPosition, so an out-of-range value such as -1 makes getOrNull
     * return null and the click is ignored.
     */
    private fun setCategoryAt(position: Int, isChecked: Boolean) {
        val item = data.getOrNull(position)
        if (item != null) {
            // An id of -1 marks the entry that toggles every team at once
            if (item.category.id == -1L) {
                // Every entry is updated and sent, including the -1 entry itself, so with 5 rows
                // the callback receives 5 items.
                val list = mutableListOf<CategoryLocal>()
                data.forEach {
                    if (it.localInfo == null)
                        // An entry without local info gets a new CategoryLocalInfo with both flags
                        // equal to isChecked.
                        it.localInfo = CategoryLocalInfo(it.category.id, isChecked, isChecked)
                    else {
                        it.localInfo?.is_selected = isChecked
                        it.localInfo?.notifications_enabled = isChecked
                    }
                    list.add(it)
                }
                updateCategories(list)
                // The whole list is redrawn because any switch may have changed.
                notifyDataSetChanged()
            } else {
                if (item.localInfo == null)
                    item.localInfo = CategoryLocalInfo(item.category.id, isChecked, isChecked)
                else {
                    item.localInfo?.is_selected = isChecked
                    item.localInfo?.notifications_enabled = isChecked
                }
                updateCategories(listOf(item))
                // Only the tapped row has changed, so only that row is redrawn.
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamHolder {
        val binding = ItemTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamHolder(binding)
    }

    override fun onBindViewHolder(holder: TeamHolder, position: Int) {
        data.getOrNull(holder.adapterPosition)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class TeamHolder(
            private val binding: ItemTeamBinding
    ) : WMTHolder<CategoryLocal>(binding) {

        init {
            // A click listener fires only on user taps, so setting isChecked in bind does not call
            // setCategoryAt; by the time it runs, isChecked already holds the new state.
            binding.swTeam.setOnClickListener {
                setCategoryAt(adapterPosition, binding.swTeam.isChecked)
            }
        }

        override fun bind(item: CategoryLocal) {
            binding.swTeam.text = item.category.name

            Glide.with(binding.ivIcon)
                    .load(item.category.iconUrl)
                    .fallback(R.drawable.logo_colored)
                    .into(binding.ivIcon)

            // An entry with no local info shows as unchecked.
            binding.swTeam.isChecked = item.localInfo?.is_selected == true
        }
    }

}
