package digital.wmt.mobile.android.sdsu.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A horizontal list whose page is spanCount columns wide: each item takes spanSizeLookup(position)
 * of them, so with a span of 1 spanCount items fill the list's width. The context is not used by
 * LinearLayoutManager, so none is taken.
 */
class PagerLayoutManager(
    private val spanCount: Int,
    private val spanSizeLookup: (position: Int) -> Int
) : LinearLayoutManager(null, HORIZONTAL, false) {

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val pageWidth = width - paddingLeft - paddingRight
        child.layoutParams.width = pageWidth * spanSizeLookup(getPosition(child)) / spanCount
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }
}
