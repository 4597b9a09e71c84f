/*
 * Renders a ParagraphBlock's HTML as styled text with tappable links and colours it against the
 * theme given at construction. The TextView opens links itself through LinkMovementMethod, not
 * through the adapter's URL callback.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.core.content.res.ResourcesCompat
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.ParagraphBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemParagraphBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class ParagraphHolder(
    private val binding: ItemParagraphBinding,
    private val theme: String? = "white"
) : WMTHolder<PageBlock>(binding) {

    init {
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance() // for links to open in browser
        binding.tvContent.linksClickable = true
    }

    /**
     * Both colours are resolved once per holder instead of on every bind.
     */
    private val whiteColor = ResourcesCompat.getColor(binding.root.context.resources, R.color.white, null)
    private val blackColor = ResourcesCompat.getColor(binding.root.context.resources, R.color.black, null)

    override fun bind(item: PageBlock) {
        if (item is ParagraphBlock) {
            // A null paragraph becomes empty text; flag 0 selects the legacy HTML parsing mode.
            binding.tvContent.text = Html.fromHtml(item.paragraph?.trim() ?: "", 0)
            // The theme "white" gives black text; any other theme, including null, gives white
            // text.
            binding.tvContent.setTextColor(if (theme == "white") blackColor else whiteColor)
        }
    }
}
