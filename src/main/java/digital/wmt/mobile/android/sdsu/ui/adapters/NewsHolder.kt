/*
 * Binds a news block by filling its title, pre-title and description texts and a ViewPager
 * carousel of the block's items with page dots. Blocks of any other type return early.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.View
import digital.wmt.mobile.android.sdsu.data.model.NewsBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemNewsBlockBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class NewsHolder(
        private val binding: ItemNewsBlockBinding,
        private val onUrlClicked: (String) -> Unit
) : WMTHolder<PageBlock>(binding) {


    override fun bind(item: PageBlock) {
        if (item !is NewsBlock) return
        // A new adapter is built on every bind. Null items empty the carousel.
        item.items?.let {
            val adapter = NewsAdapter(it, onUrlClicked)
            binding.vpCarousel.adapter = adapter
            // The dots are attached after the adapter is set, so they match the new page count.
            binding.pagerDots.setupWithViewPager(binding.vpCarousel)
        } ?: run { binding.vpCarousel.adapter = null }

        binding.tvBlockTitle.text = item.title?.trim()
        binding.tvSubtitle.text = item.preTitle?.trim()
        binding.tvDescription.text = item.description?.trim()
        // A null description sets the text to null, which reads back as an empty string, so the
        // view is hidden just as it is for empty text.
        binding.tvDescription.visibility = if (binding.tvDescription.text.toString() != "") View.VISIBLE else View.GONE
        // The subtitle is hidden the same way when empty, while the block title stays visible even
        // when it is empty.
        binding.tvSubtitle.visibility = if (binding.tvSubtitle.text.toString() == "") View.GONE else View.VISIBLE
    }

}
