package digital.wmt.mobile.android.sdsu.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing dp between the items of a horizontal list, none before the first.
 */
class HorizontalSpacing(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacingPx = (spacing * parent.resources.displayMetrics.density).toInt()
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacingPx
    }
}
