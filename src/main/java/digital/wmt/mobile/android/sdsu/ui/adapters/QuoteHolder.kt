/*
 * Shows a quote page block: author and content are parsed as HTML, links in the content are made
 * tappable, and one text color for both comes from the theme fixed at construction. Non-quote
 * blocks are ignored.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.res.ResourcesCompat

import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.QuoteBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemQuoteBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class QuoteHolder(private val binding: ItemQuoteBinding,
                  private val theme: String? = "white"
) : WMTHolder<PageBlock>(binding) {

    /**
     * Both colors are resolved once per holder from the root view's resources, not on each bind.
     */
    private val whiteColor = ResourcesCompat.getColor(binding.root.context.resources, R.color.white, null)
    private val blackColor = ResourcesCompat.getColor(binding.root.context.resources, R.color.black, null)

    init {
        // Needed so that anchor tags produced by fromHtml respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.linksClickable = true
    }

    override fun bind(item: PageBlock) {
        if (item is QuoteBlock) with(item) {
            binding.tvAuthor.text = Html.fromHtml(author?.trim() ?: "", Html.FROM_HTML_MODE_LEGACY)
            binding.tvContent.text = Html.fromHtml(content?.trim() ?: "", Html.FROM_HTML_MODE_LEGACY)
            binding.tvAuthor.visibility = if (author?.trim() ?: "" == "") View.GONE else View.VISIBLE

            // A "white" theme gets black text; any other theme, including null, gets white text.
            val color = if (theme == "white") blackColor else whiteColor
            binding.tvAuthor.setTextColor(color)
            binding.tvContent.setTextColor(color)
        }
    }
}
