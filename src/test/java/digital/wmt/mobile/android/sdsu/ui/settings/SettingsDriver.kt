/*
 * Opens Settings through the More tab the way a user does, waiting for each destination and for
 * the list before tapping. The first row's title is checked to be Settings before the tap, so a
 * change in the More menu's order fails here instead of opening another screen.
 */
package digital.wmt.mobile.android.sdsu.ui.settings

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import org.junit.Assert.assertEquals

/** Opens Settings as a person does: the More tab, then its first row. */
object SettingsDriver {
    fun openSettings(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
        ScreensDriver.waitForDestination(activity, R.id.moreFragment)
        val list = ScreensDriver.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.list_content)
        ScreensDriver.waitUntil("the Settings row") { list.isShown && list.childCount > 0 }
        val row = list.getChildAt(0)
        assertEquals("Settings", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()
        ScreensDriver.waitForDestination(activity, R.id.settingsFragment)
    }
}
