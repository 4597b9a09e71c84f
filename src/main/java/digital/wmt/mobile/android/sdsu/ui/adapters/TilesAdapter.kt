/*
 * Shows each tile as a card with its trimmed label and a Glide-loaded icon, and passes the tile's
 * url to onUrlClicked when the card is tapped. TileHolder is an inner class so its click listener
 * can reach the adapter's callback.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import digital.wmt.mobile.android.sdsu.data.rest.gson.TileGson
import digital.wmt.mobile.android.sdsu.databinding.ItemLinkCard2Binding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class TilesAdapter(
    private val tiles: List<TileGson>,
    private val onUrlClicked: (String) -> Unit,
) :
    RecyclerView.Adapter<TilesAdapter.TileHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
        val binding =
            ItemLinkCard2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return TileHolder(binding)
    }

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        // Looks the tile up by adapterPosition rather than by the position argument. getOrNull
        // skips binding when that index is outside the list, such as -1.
        tiles.getOrNull(holder.adapterPosition)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount() = tiles.size

    inner class TileHolder(private val binding: ItemLinkCard2Binding) :
        WMTHolder<TileGson>(binding) {

        override fun bind(item: TileGson) {
            binding.tvTitle.text = item.label?.trim()
            Glide.with(binding.ivIcon)
                .load(item.icon?.image_url)
                .into(binding.ivIcon)
            binding.root.setOnClickListener {
                // A tile with a null url makes the tap do nothing.
                item.url?.let { onUrlClicked(it) }
            }
        }
    }
}
