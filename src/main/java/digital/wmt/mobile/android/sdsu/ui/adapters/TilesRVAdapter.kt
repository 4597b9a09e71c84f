package digital.wmt.mobile.android.sdsu.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.data.rest.gson.TileGson
import digital.wmt.mobile.android.sdsu.databinding.ItemLinksRvBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder
import kotlin.math.min

/**
 * Splits tiles into pages of tilesPerPage. tilesPerPage must be positive, because zero makes the
 * division throw during construction. For example, 14 tiles at 6 per page gives 3 pages, and an
 * empty list gives 0.
 */
class TilesRVAdapter(
    private val tiles: List<TileGson>,
    private val tilesPerPage: Int,
    private val onUrlClicked: (String) -> Unit,
) :
    RecyclerView.Adapter<TilesRVAdapter.TilesGridHolder>() {

    // One page per full group of tiles, plus one for any remainder
    private val pagesCount = tiles.size / tilesPerPage + if (tiles.size.mod(tilesPerPage) == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TilesGridHolder {
        val binding =
            ItemLinksRvBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return TilesGridHolder(binding)
    }

    override fun onBindViewHolder(holder: TilesGridHolder, position: Int) {
        // For 14 tiles at 6 per page, page 2 gets from 12 to min(14, 18) = 14, so the last page
        // holds 2 tiles.
        val from = position*tilesPerPage
        val to = min(tiles.size, (position+1)*tilesPerPage)
        Log.d("TilesPagerAdapter", "$position: from $from to $to")
        holder.bind(tiles.subList(from, to))
    }

    override fun getItemCount() = pagesCount

    override fun getItemViewType(position: Int) = 0

    inner class TilesGridHolder(private val binding: ItemLinksRvBinding) :
        WMTHolder<List<TileGson>>(binding) {

        init {
            // Inner tiles use view type 0. The pool keeps up to 12 of them so tile views can be
            // reused.
            binding.gridLinks.recycledViewPool.setMaxRecycledViews(0, 12)
        }

        override fun bind(item: List<TileGson>) {
            val adapter = TilesAdapter(item, onUrlClicked)
            binding.gridLinks.adapter = adapter
            // A new 3-column grid is set on each bind, so a 6-tile page fills 2 rows.
            binding.gridLinks.layoutManager = GridLayoutManager(binding.root.context, 3)
        }
    }
}
