/*
 * Shows menu links as a RecyclerView list, each row with a title and an icon, and forwards a
 * tapped link to onUrlClicked. setupItems diffs the old list against the new one, swaps the held
 * list, then dispatches the changes. The inner holders read the adapter's shared data list by
 * adapter position, both when binding and when clicked.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.MenuLink
import digital.wmt.mobile.android.sdsu.data.rest.gson.SimpleItemDiff
import digital.wmt.mobile.android.sdsu.databinding.ItemQuickLinkBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class MenuLinksAdapter(
        private val onUrlClicked: (String) -> Unit
) : RecyclerView.Adapter<MenuLinksAdapter.MenuLinkHolder>() {

    /**
     * Owned by the adapter and changed only through setupItems.
     */
    private val data = mutableListOf<MenuLink>()

    fun setupItems(items: List<MenuLink>) {
        // The diff has to be computed before data is cleared, because it compares the old contents
        // with the new ones.
        val diff = SimpleItemDiff(data, items)
        // Passing true asks DiffUtil to detect moved items as well.
        val result = DiffUtil.calculateDiff(diff, true)
        data.clear()
        data.addAll(items)
        // Dispatching after addAll means getItemCount already returns the new size when
        // RecyclerView applies the updates.
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuLinkHolder {
        val binding = ItemQuickLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuLinkHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuLinkHolder, position: Int) {
        // getOrNull skips binding when the position is out of range, for example NO_POSITION (-1).
        data.getOrNull(holder.adapterPosition)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    inner class MenuLinkHolder(
            private val binding: ItemQuickLinkBinding
    ) : WMTHolder<MenuLink>(binding) {

        init {
            binding.root.setOnClickListener {
                // The item is looked up when the tap happens, so a recycled holder opens the link
                // of the row it currently shows; items with a null link are ignored.
                data.getOrNull(adapterPosition)?.let {
                    it.link?.let { link ->
                        onUrlClicked(link)
                    }
                }
            }
        }

        override fun bind(item: MenuLink) {
            binding.tvTitle.text = item.name
            // An id of -1 marks the profile entry, which uses a local icon
            if (item.id == -1L) {
                binding.ivIcon.setImageResource(R.drawable.ic_profile)
            } else {
                // fallback shows the colored logo when imageUrl is null.
                Glide.with(binding.ivIcon)
                        .load(item.imageUrl)
                        .fallback(R.drawable.logo_colored)
                        .into(binding.ivIcon)
            }
        }
    }

}
