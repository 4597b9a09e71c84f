/*
 * Binds a TitleBlock's title and pre-title, coloring both by theme. The default "white" theme gets
 * black text, and any other value, null included, gets white text. Both colors are resolved once
 * per holder, when the fields are initialized, rather than on every bind.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import androidx.core.content.res.ResourcesCompat
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.TitleBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemTitleBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class TitleHolder(private val binding: ItemTitleBinding, private val theme: String? = "white") :
    WMTHolder<PageBlock>(binding) {

    private val whiteColor = ResourcesCompat.getColor(binding.root.context.resources, R.color.white, null)
    private val blackColor = ResourcesCompat.getColor(binding.root.context.resources, R.color.black, null)

    override fun bind(item: PageBlock) {
        // Other block types leave the text views unchanged.
        if (item is TitleBlock) {
            binding.tvTitle.text = item.title
            binding.tvPreTitle.text = item.preTitle
            val color =  if (theme == "white") blackColor else whiteColor
            binding.tvTitle.setTextColor(color)
            binding.tvPreTitle.setTextColor(color)
        }
    }
}
