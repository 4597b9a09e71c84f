/*
 * Supplies the pages of a ViewPager from a fixed list of news items. Each page inflates a card
 * with a trimmed title, a date formatted in the timezone read from PrefHelper, and a top-cropped
 * cover image. Tapping the card forwards the item's deeplink. The inflated root view serves as the
 * page key, so destroyItem removes that view and isViewFromObject matches against it.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.rest.gson.NewsItemGson
import digital.wmt.mobile.android.sdsu.databinding.ItemNewsCardBinding
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.widgets.TopCropBitmapTransformation

class NewsAdapter(
        private val news : List<NewsItemGson>,
        private val onUrlClicked: (String) -> Unit
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The timezone is read again each time a page is created.
        val timezone = PrefHelper(container.context).timezone
        val binding = ItemNewsCardBinding.inflate(LayoutInflater.from(container.context), container, false)
        // When position is out of range, an empty card is still added and returned.
        news.getOrNull(position)?.let {
            binding.tvTitle.text = it.title?.trim()
            binding.tvDate.text = it.getDateFormatted(timezone)

            Glide.with(binding.ivCover)
                    .load(it.featured_image?.image_url)
                    .transform(TopCropBitmapTransformation())
                    .placeholder(R.drawable.img_placeholder)
                    .fallback(R.drawable.img_placeholder)
                    .into(binding.ivCover)

            // A card without a deeplink ignores taps.
            binding.root.setOnClickListener { _ ->
                it.deeplink?.let { url ->
                    onUrlClicked(url)
                }
            }

        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return news.count()
    }

    /**
     * Matches a view to the root view that instantiateItem returned for that page.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

}
