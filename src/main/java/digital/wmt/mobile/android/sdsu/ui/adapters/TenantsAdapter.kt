/*
 * Feeds the horizontal tenant carousel: setupItems replaces the list with a DiffUtil-computed
 * update, each row shows a trimmed title, a cropped image and a logo, and a row tap sends the
 * tenant's URL to onUrlClicked. TenantsHolder creates one instance per block holder and calls
 * setupItems on bind.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.rest.gson.SimpleItemDiff
import digital.wmt.mobile.android.sdsu.data.rest.gson.TenantItemGson
import digital.wmt.mobile.android.sdsu.databinding.ItemTenantBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class TenantsAdapter(private val onUrlClicked: (String) -> Unit
) : RecyclerView.Adapter<TenantsAdapter.TenantHolder>() {

    private val data = ArrayList<TenantItemGson>()

    fun setupItems(items: List<TenantItemGson>) {
        // The diff runs against the old contents, data is replaced next, and notifications go out
        // last so item counts already reflect the new list.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenantHolder {
        return TenantHolder(
            ItemTenantBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TenantHolder, position: Int) {
        data.getOrNull(holder.adapterPosition)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class TenantHolder(private val binding: ItemTenantBinding) : WMTHolder<TenantItemGson>(binding) {

        override fun bind(item: TenantItemGson) {
            binding.tvTitle.text = item.title?.trim()

            // The image URL goes to ivCover with a placeholder and fallback; the cover_image URL
            // goes to ivLogo, for which no placeholder or fallback is set.
            Glide.with(binding.ivCover)
                .load(item.image?.image_url)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .fallback(R.drawable.img_placeholder)
                .into(binding.ivCover)

            Glide.with(binding.ivLogo)
                .load(item.cover_image?.image_url)
                .into(binding.ivLogo)

            // A tenant without a URL does nothing when tapped.
            binding.root.setOnClickListener {
                item.url?.let { onUrlClicked(it) }
            }
        }
    }
}
