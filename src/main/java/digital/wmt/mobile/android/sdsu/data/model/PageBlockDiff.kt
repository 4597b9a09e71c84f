/*
 * Tells DiffUtil how an old list of page blocks differs from a new one. A pair is treated as the
 * same item when id and type match, and its content is unchanged when the block's own equals
 * holds.
 */
package digital.wmt.mobile.android.sdsu.data.model

import androidx.recyclerview.widget.DiffUtil

class PageBlockDiff(private val oldList: List<PageBlock>, private val newList: List<PageBlock>) :
    DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id
                && oldList[oldItemPosition].type == newList[newItemPosition].type
    /**
     * DiffUtil asks this only for pairs that passed areItemsTheSame. Each subclass's equals
     * decides which field changes count as a content change.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
