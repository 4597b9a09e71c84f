/*
 * Binds a logo page block by loading its image with Glide and making the whole row forward the
 * block's link to the callback.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.data.model.LogoBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemLogoBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class LogoHolder(
        private val binding: ItemLogoBinding,
        private val onUrlClicked: (String) -> Unit
) : WMTHolder<PageBlock>(binding) {


    override fun bind(item: PageBlock) {
        // The holder is typed for any PageBlock, so a block of another type returns here without
        // touching the image or the click listener.
        if (item !is LogoBlock) return
        Glide.with(binding.ivLogo).load(item.imageUrl).into(binding.ivLogo)
        binding.root.setOnClickListener {
            // A tap on a block whose url is null does nothing.
            item.url?.let {
                onUrlClicked(it)
            }
        }
    }

}
