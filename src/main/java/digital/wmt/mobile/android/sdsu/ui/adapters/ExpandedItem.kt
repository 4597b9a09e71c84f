package digital.wmt.mobile.android.sdsu.ui.adapters

data class ExpandedItem<T>(val item: T, var isExpanded: Boolean = false) {
    // Compares the wrapped item with [other] itself, so a wrapper matches the raw item it holds.
    override fun equals(other: Any?): Boolean {
        return item == other
    }

    override fun hashCode(): Int {
        // isExpanded is left out, so toggling never changes the hash.
        return (item?.hashCode() ?: 0) * 31
    }
}
