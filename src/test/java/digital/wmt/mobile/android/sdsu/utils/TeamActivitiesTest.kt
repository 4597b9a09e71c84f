/*
 * Starts PSDKAztecsActivity on its own with Robolectric and checks its title and the
 * PresenceSdkView it puts into the presenceSDK frame, configured with the Aztecs consumer key from
 * BuildConfig.
 */
package digital.wmt.mobile.android.sdsu.utils

import android.widget.FrameLayout
import android.widget.TextView
import com.dranotix.presence.PresenceSdkView
import digital.wmt.mobile.android.sdsu.BuildConfig
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.tickets.PSDKAztecsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The manage-tickets activities (ui/tickets) that TicketsFragment and Utils start. */
@RunWith(RobolectricTestRunner::class)
class TeamActivitiesTest {

    @Test
    fun teamActivityOpensWithItsTitleAndItsTicketView() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist.
        val activity = Robolectric.buildActivity(PSDKAztecsActivity::class.java).setup().get()

        assertEquals("SDSU Aztecs", activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        val ticketView = activity.findViewById<FrameLayout>(R.id.presenceSDK)!!.getChildAt(0) as PresenceSdkView
        assertEquals(BuildConfig.TmSdsuAztecsConsumerKey, ticketView.config!!.apiKey)
    }
}
