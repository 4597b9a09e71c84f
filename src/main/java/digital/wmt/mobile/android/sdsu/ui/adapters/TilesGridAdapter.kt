/*
 * Supplies one item_link_card view per tile for an AdapterView, showing the tile's untrimmed label
 * and an icon loaded by Glide. Item ids are simply the positions.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.rest.gson.TileGson

class TilesGridAdapter(private val items: List<TileGson>): BaseAdapter() {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when one is given, so only new rows are inflated. A reused view keeps
        // its old contents until the lines below overwrite them.
        val view = convertView ?: LayoutInflater.from(parent?.context).inflate(R.layout.item_link_card, parent, false)
        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_title)
        val ivIcon = view.findViewById<AppCompatImageView>(R.id.iv_icon)

        val item = items[position]
        tvTitle?.text = item.label
        ivIcon?.let {
            // DiskCacheStrategy.DATA keeps the downloaded source data on disk rather than the
            // decoded image.
            Glide.with(it).load(item.icon?.image_url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .into(it)
        }

        return view
    }
}
