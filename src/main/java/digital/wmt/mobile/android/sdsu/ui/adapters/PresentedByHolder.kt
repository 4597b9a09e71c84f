/*
 * Shows a sponsor logo for a PresentedByBlock, optionally with a "presented by" label, and sends
 * taps on the whole row to onUrlClicked. The hidePresentedBy flag chooses between a full-width
 * logo with no label and a fixed 120dp by 40dp logo beside a themed label. Both branches set
 * visibility and layout params because a recycled holder may last have shown the other variant.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.data.model.PresentedByBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemSponsorBinding
import digital.wmt.mobile.android.sdsu.utils.Utils
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class PresentedByHolder(
    private val binding: ItemSponsorBinding,
    private val onUrlClicked: (String) -> Unit,
    private val theme: String? = "white"
) : WMTHolder<PageBlock>(binding) {

    private val whiteColor = ResourcesCompat.getColor(binding.root.context.resources, R.color.white, null)
    private val blackColor = ResourcesCompat.getColor(binding.root.context.resources, R.color.black, null)

    override fun bind(item: PageBlock) {
        if (item is PresentedByBlock) {
            if (item.hidePresentedBy) {
                binding.tvPresentedBy.visibility = View.GONE
                // The cast requires ivSponsor to sit inside a LinearLayout. Without the label, the
                // logo spans the row at 40dp high.
                binding.ivSponsor.layoutParams = (binding.ivSponsor.layoutParams as LinearLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = Utils.dpToPx(40)
                }
            } else {
                binding.tvPresentedBy.visibility = View.VISIBLE
                // The theme "white" gives black label text; any other value, null included, gives
                // white text.
                binding.tvPresentedBy.setTextColor(if (theme == "white") blackColor else whiteColor)
                binding.ivSponsor.layoutParams = (binding.ivSponsor.layoutParams as LinearLayout.LayoutParams).apply {
                    width = Utils.dpToPx(120)
                    height = Utils.dpToPx(40)
                }
            }
            // Glide ties the request to this ImageView, so a new bind replaces any load still
            // running for it.
            Glide.with(binding.ivSponsor).load(item.imageUrl).into(binding.ivSponsor)
            // The listener is replaced on each bind, so it always refers to the current item; a
            // null url makes taps do nothing.
            binding.root.setOnClickListener {
                item.url?.let { onUrlClicked.invoke(it) }
            }
        }
    }
}
