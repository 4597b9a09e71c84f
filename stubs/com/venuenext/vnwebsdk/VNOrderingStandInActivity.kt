// Stand-in for VenueNext's food ordering web screen (com.venuenext.vnwebsdk), opened by
// VNNavigationController.showRvCs. A plain Activity with its UI built in code: a title and a line
// saying that no ordering service is reachable here, so no food or drink order can be placed.
// Declared in the manifest (exported="false").
package com.venuenext.vnwebsdk

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

class VNOrderingStandInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        column.addView(TextView(this).apply {
            text = "Food & drink ordering"
            textSize = 22f
        })
        column.addView(TextView(this).apply {
            text = NO_ORDERING_TEXT
            textSize = 16f
            setPadding(0, padding, 0, 0)
        })
        setContentView(column)
    }

    companion object {
        const val NO_ORDERING_TEXT =
            "Ordering is not available: this stand-in has no ordering service behind it, so no order can be placed."
    }
}
