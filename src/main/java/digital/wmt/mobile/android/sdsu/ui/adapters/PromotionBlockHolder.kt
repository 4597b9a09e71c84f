/*
 * Shows one promotion page block: bind copies a PromotionBlock's trimmed texts and cover image
 * into the views, hides empty text rows and sends button or cover taps to onUrlClicked. Other
 * PageBlock types leave the views untouched.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.View

import com.bumptech.glide.Glide

import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.PromotionBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemPromoBlockBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class PromotionBlockHolder(private val binding: ItemPromoBlockBinding,
                           private val onUrlClicked: (String) -> Unit
) : WMTHolder<PageBlock> (binding) {

    override fun bind(item: PageBlock) {
        if (item is PromotionBlock) with(item) {
            binding.tvBlockTitle.text = title?.trim()
            binding.tvSubtitle.text = preTitle?.trim()
            binding.tvDescription.text = description?.trim()

            // Checks the text the view now holds, so a null or blank value such as "  " ends up
            // empty and the row is hidden.
            binding.tvDescription.visibility = if(binding.tvDescription.text.toString() != "") View.VISIBLE else View.GONE
            binding.tvSubtitle.visibility = if(binding.tvSubtitle.text.toString() == "") View.GONE else View.VISIBLE

            val btnText = buttonLabel?.trim() ?: ""
            binding.btnAction.text = if(btnText == "") "Buy Tickets" else btnText

            Glide.with(binding.ivCover)
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .fallback(R.drawable.img_placeholder)
                .into(binding.ivCover)
            // Listeners are replaced on each bind, so a recycled holder opens the current block's
            // URLs; a null URL makes the tap do nothing.
            binding.btnAction.setOnClickListener {
                url?.let { onUrlClicked(it) }
            }
            binding.ivCover.setOnClickListener {
                imageActionUrl?.let { onUrlClicked(it) }
            }
        }
    }
}
