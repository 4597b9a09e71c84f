/*
 * Lists categories with a name and a Glide-loaded icon, and tracks one selected category by id. A
 * tap reports the category through onCategorySelected, stores its id in selectedItemId and asks
 * the adapter to rebind the previously selected row and the newly selected row. On rebind, the
 * selected row is drawn at full opacity and every other row at half opacity. setupItems replaces
 * the whole list but keeps selectedItemId.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocal
import digital.wmt.mobile.android.sdsu.databinding.ItemHomeCategoryBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class CategoriesHomeAdapter(
        private val onCategorySelected: (CategoryLocal) -> Unit
) : RecyclerView.Adapter<CategoriesHomeAdapter.CategoryHolder>() {

    private val data = ArrayList<CategoryLocal>()
    /**
     * The value -1 means no row is highlighted until the first tap.
     */
    private var selectedItemId = -1L

    fun setupItems(items: List<CategoryLocal>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val binding = ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return CategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        // Reads the item at the holder's current adapter position; getOrNull skips binding when
        // that position is NO_POSITION (-1) or past the end.
        data.getOrNull(holder.adapterPosition)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = data.size

    inner class CategoryHolder(private val binding: ItemHomeCategoryBinding) :
            WMTHolder<CategoryLocal>(binding) {

        override fun bind(item: CategoryLocal) {

            binding.root.setOnClickListener {
                onCategorySelected(item)

                val oldSelectedId = selectedItemId
                selectedItemId = item.category.id

                // Rebinding the old row dims it, and if that row is no longer in data nothing is
                // notified. Tapping the row that is already selected finds the same index in both
                // lookups.
                data.firstOrNull { c -> c.category.id == oldSelectedId }
                        ?.let {
                            val index = data.indexOf(it)
                            notifyItemChanged(index)
                        }

                data.firstOrNull { c -> c.category.id == selectedItemId }
                        ?.let {
                            val index = data.indexOf(it)
                            notifyItemChanged(index)
                        }
            }

            binding.tvTitle.text = item.category.name
            Glide.with(binding.ivLogo)
                    .load(item.category.iconUrl)
                    .fallback(R.drawable.logo_colored)
                    .into(binding.ivLogo)


            // For example, with selectedItemId 7, the row for id 7 is drawn at alpha 1.0 and a row
            // for id 3 at 0.5.
            if (item.category.id == selectedItemId) {
                binding.tvTitle.alpha = 1.0f
                binding.ivLogo.alpha = 1.0f
            } else {
                binding.tvTitle.alpha = 0.5f
                binding.ivLogo.alpha = 0.5f
            }
        }
    }
}
