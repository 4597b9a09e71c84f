/*
 * Fills an article header row from an ArticleHeaderBlock: a trimmed title that is hidden when
 * empty, and a cover image loaded with Glide that is hidden when the URL is blank. Items of any
 * other PageBlock type leave the views as they were.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.ArticleHeaderBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemArticleHeaderBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class ArticleHeaderHolder(private val binding: ItemArticleHeaderBinding) :
    WMTHolder<PageBlock>(binding) {

    override fun bind(item: PageBlock) {
        if (item is ArticleHeaderBlock) {
            binding.tvTitle.text = item.title?.trim() ?: ""
            // A null or whitespace-only title trims to an empty string, so the title view is
            // hidden.
            binding.tvTitle.isVisible = binding.tvTitle.text != ""

            val imageUrl = item.imageUrl?.trim() ?: ""

            if (imageUrl == "") {
                binding.ivCover.isVisible = false
            } else {
                binding.ivCover.isVisible = true
                Glide.with(binding.ivCover)
                        .load(imageUrl)
                        .centerCrop()
                        .placeholder(R.drawable.img_placeholder)
                        .fallback(R.drawable.img_placeholder)
                        .into(binding.ivCover)
            }
        }
    }
}
