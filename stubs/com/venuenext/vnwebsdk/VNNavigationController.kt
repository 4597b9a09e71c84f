// Stand-in for VenueNext's food ordering web SDK entry point,
// com.venuenext.vnwebsdk.VNNavigationController, written from its one caller (Utils.openVenueNext).
// showRvCs(context) opens VNOrderingStandInActivity, a plain stand-in ordering screen.
package com.venuenext.vnwebsdk

import android.app.Activity
import android.content.Context
import android.content.Intent

object VNNavigationController {
    /** Opens the ordering screen. */
    @JvmStatic
    fun showRvCs(context: Context) {
        val intent = Intent(context, VNOrderingStandInActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
