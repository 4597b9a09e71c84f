/*
 * Shows FAQ entries as collapsible question rows whose answers are rendered from HTML. Each
 * FaqItemGson is wrapped in an ExpandedItem that holds its open state. The click listeners flip
 * the state on the wrapper shared with the bound holder, then ask the adapter to rebind that row.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.rest.gson.FaqItemGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.SimpleItemDiff
import digital.wmt.mobile.android.sdsu.databinding.ItemFaqBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class FaqAdapter(
    private val onUrlClicked: (String) -> Unit
) : RecyclerView.Adapter<FaqAdapter.FaqHolder>() {

    private val data = ArrayList<ExpandedItem<FaqItemGson>>()

    fun setupItems(items: List<FaqItemGson>) {
        // The diff reads both the old and the new list, so it is computed against the old wrappers
        // before data is cleared; true asks DiffUtil to also detect moved items.
        val diff = DiffUtil.calculateDiff(SimpleItemDiff(data, items), true)
        data.clear()
        // New wrappers start collapsed, so each call to setupItems closes every open answer.
        items.forEach { i ->
            data.add(ExpandedItem(i))
        }
        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqHolder {
        val binding =
            ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqHolder(binding)
    }

    override fun onBindViewHolder(holder: FaqHolder, position: Int) {
        data.getOrNull(holder.adapterPosition)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class FaqHolder(private val binding: ItemFaqBinding) :
        WMTHolder<ExpandedItem<FaqItemGson>>(binding) {

        override fun bind(item: ExpandedItem<FaqItemGson>) {

            binding.tvQuestion.text = item.item.title
            // Flag 0 is FROM_HTML_MODE_LEGACY. Null content renders as empty text, and the
            // LinkMovementMethod set below makes the links in the answer tappable.
            binding.tvAnswer.text = Html.fromHtml(
                item.item.content ?: "",
                0
            )
            binding.tvAnswer.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAnswer.linksClickable = true
            binding.btnAction.visibility = View.GONE

            if (item.isExpanded) {
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_up)
                binding.tvAnswer.visibility = View.VISIBLE
            } else {
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_down)
                binding.tvAnswer.visibility = View.GONE
            }

            binding.tvQuestion.setOnClickListener {
                // The question and the arrow both toggle the same flag; the rebind then swaps the
                // arrow icon and shows or hides the answer.
                item.isExpanded = !item.isExpanded
                notifyItemChanged(adapterPosition)
            }

            binding.ivArrow.setOnClickListener {
                item.isExpanded = !item.isExpanded
                notifyItemChanged(adapterPosition)
            }
        }
    }
}
