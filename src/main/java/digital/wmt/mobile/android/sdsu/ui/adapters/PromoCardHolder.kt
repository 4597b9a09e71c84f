/*
 * Binds an ImageBlock as a clickable card with an optional caption and a cover image loaded
 * through Glide. A tap passes the block's url to onUrlClicked. The two corner shapes are built
 * once per holder, and each bind picks one depending on whether a caption is shown.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.ImageBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemPromoCardBinding
import digital.wmt.mobile.android.sdsu.utils.Utils
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class PromoCardHolder(
    private val binding: ItemPromoCardBinding,
    private val onUrlClicked: (String) -> Unit
) : WMTHolder<PageBlock>(binding) {

    /**
     * Both shapes use a 6dp radius; shapeTopCorners keeps the bottom corners square.
     */
    private val cornerRadius: Float = Utils.dpToPx(6).toFloat()
    private val shapeAllCorners: ShapeAppearanceModel =
        ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, cornerRadius).build()
    private val shapeTopCorners: ShapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
        .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
        .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
        .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
        .build()

    override fun bind(item: PageBlock) {
        if (item is ImageBlock) {
            // A null or whitespace-only caption trims to empty, which hides the title and rounds
            // all four image corners. Any other caption shows the title and rounds only the top
            // two corners.
            binding.tvTitle.text = item.caption?.trim() ?: ""
            binding.tvTitle.visibility = if (binding.tvTitle.text != "") View.VISIBLE else View.GONE
            binding.ivCover.shapeAppearanceModel = if (binding.tvTitle.text != "") shapeTopCorners else shapeAllCorners
            // The placeholder shows while the image loads, and the fallback shows when pictureUrl
            // is null.
            Glide.with(binding.ivCover)
                .load(item.pictureUrl)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .fallback(R.drawable.img_placeholder)
                .into(binding.ivCover)
            binding.root.setOnClickListener {
                // When url is null, tapping the card does nothing.
                item.url?.let { url -> onUrlClicked.invoke(url) }
            }
        }
    }
}
