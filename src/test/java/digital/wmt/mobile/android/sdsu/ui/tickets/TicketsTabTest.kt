/*
 * Opens the Tickets tab by selecting it in the bottom navigation, then checks two paths. Each
 * manage-tickets button must start its own team activity, as read from Robolectric's record of
 * started intents. Buy tickets opens BuyTicketsFragment, and the test fetches that fragment's view
 * model to read the loaded events: the first page must hold page 1 of every venue, a tap on a row
 * opens TicketmasterPurchaseActivity for that event's key, and scrolling to the end loads page 2
 * of each venue.
 */
package digital.wmt.mobile.android.sdsu.ui.tickets

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.purchase.TicketmasterPurchaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.ui.events.StandInEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Tickets tab's team buttons, and Buy tickets: all venues' events, paged, a tap buys. */
@RunWith(RobolectricTestRunner::class)
class TicketsTabTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    /**
     * Set by openTicketsTab, which each test calls first.
     */
    private lateinit var activity: MainActivity

    private fun openTicketsTab() {
        activity = ScreensDriver.launchToHome()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.ticketsFragment
        ScreensDriver.waitForDestination(activity, R.id.ticketsFragment)
    }

    @Test
    fun eachManageTicketsButtonOpensItsTeamsActivity() {
        openTicketsTab()
        mapOf(
            R.id.btn_manage_tickets_sdsu to PresenceSdkHostActivity::class.java,
            R.id.btn_manage_tickets_legion to PSDKSanDiegoLegionActivity::class.java,
            R.id.btn_manage_tickets_aztecs to PSDKAztecsActivity::class.java,
            R.id.btn_manage_tickets_wave to PSDKSanDiegoWaveActivity::class.java,
        ).forEach { (button, team) ->
            activity.findViewById<View>(button).performClick()
            // nextStartedActivity removes the intent it returns, so each click is checked against
            // its own start.
            assertEquals(team.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun buyTicketsListsAllVenuesEventsPagedAndATapOpensThePurchase() {
        openTicketsTab()
        activity.findViewById<View>(R.id.btn_buy_tickets).performClick()
        ScreensDriver.waitForDestination(activity, R.id.buyTicketsFragment)
        val fragment = ScreensDriver.screen(activity) as BuyTicketsFragment
        // ViewModelProvider on the same fragment returns the fragment's existing instance, the one
        // the list shows, not a new one.
        val vm = ViewModelProvider(fragment)[BuyTicketsViewModel::class.java]
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.list_events)
        val venues = StandInEvents.venues().map { it.first }
        // isLoading must also be false, so the events are read only after the first page has fully
        // arrived.
        ScreensDriver.waitUntil("the first page") { list.isShown && list.childCount > 0 && !vm.isLoading() }

        // Page 1 of every venue, then page 2 of every venue once the end of the list is reached.
        val firstPage = vm.getEvents().value!!.mData!!.map { it.key!! }
        assertEquals(venues.sumOf { StandInEvents.pageSize(it, 1) }, firstPage.size)
        venues.forEach { venue ->
            assertTrue(venue, StandInEvents.eventKeys("venue_key", venue).any { it in firstPage })
        }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TicketmasterPurchaseActivity::class.java.name, started.component?.className)
        // The row at position 0 holds the first key of the loaded page, and that key is passed on
        // as the event id.
        assertEquals(firstPage[0], started.getStringExtra(TicketmasterPurchaseActivity.EXTRA_EVENT_ID))

        // Recording starts before the scroll so that the page-2 load is caught.
        val seen = StandInEvents.record(vm.getEvents())
        StandInEvents.scrollToEnd(list)
        val twoPages = StandInEvents.awaitLoad(vm.getEvents(), seen, list)
        assertEquals(firstPage.size + venues.sumOf { StandInEvents.pageSize(it, 2) }, twoPages.size)
    }
}
