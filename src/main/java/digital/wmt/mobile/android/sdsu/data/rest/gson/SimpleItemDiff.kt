package digital.wmt.mobile.android.sdsu.data.rest.gson

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares items with equals, old item first, so a wrapper such as ExpandedItem can match the raw
 * item it holds. The lists may hold different types.
 */
class SimpleItemDiff(private val oldList: List<*>, private val newList: List<*>) :
    DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
