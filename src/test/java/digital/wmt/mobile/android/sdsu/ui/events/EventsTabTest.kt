/*
 * Drives the whole app from launch through Skip to the Events tab and checks it on screen. The
 * spinner lists venues and then attractions by name, and the first venue's first page is shown.
 * Scrolling to the end loads the second page, and choosing an attraction shows only its events.
 * Tapping a row starts the purchase activity with that event's key. openEventsTab must run first
 * in each test, because it fills activity, vm and list, which the rest of the test uses.
 */
package digital.wmt.mobile.android.sdsu.ui.events

import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.purchase.TicketmasterPurchaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Events tab: venues then attractions in the spinner, the chosen host's events paged, a tap buys. */
@RunWith(RobolectricTestRunner::class)
class EventsTabTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    /**
     * All three are set by openEventsTab; reading any of them before it runs throws.
     */
    private lateinit var activity: MainActivity
    private lateinit var vm: EventsTabViewModel
    private lateinit var list: RecyclerView

    /** From the start to the Events tab, with the first host's first page shown. */
    private fun openEventsTab(): Spinner {
        activity = ScreensDriver.launchToHome()
        // Changes tab the way a tap on the bottom bar would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.eventsFragment
        ScreensDriver.waitForDestination(activity, R.id.eventsFragment)
        val fragment = ScreensDriver.screen(activity) as EventsFragment
        // Scoped to the fragment, so this reads the view model stored for that fragment.
        vm = ViewModelProvider(fragment)[EventsTabViewModel::class.java]
        list = fragment.requireView().requireViewById(R.id.list_events)
        val spinner = fragment.requireView().requireViewById<Spinner>(R.id.spinner_event_filter)
        // Ready when both views are shown, the list has a row and no load is pending, so the first
        // page is complete.
        ScreensDriver.waitUntil("the first host's events") {
            spinner.isShown && list.isShown && list.childCount > 0 && !vm.isLoading()
        }
        return spinner
    }

    @Test
    fun spinnerListsVenuesThenAttractionsAndAChoiceShowsItsEventsPagedOnScroll() {
        val spinner = openEventsTab()
        val venues = StandInEvents.venues()
        val attractions = StandInEvents.attractions()
        val options = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        // The option texts are the host names, venues first, in the server's order.
        assertEquals((venues + attractions).map { it.second }, options)

        // The first venue is chosen at once; the end of the list brings its second page.
        val (venue, _) = venues[0]
        // The first venue is chosen when the tab opens, so its first page is already loaded.
        val firstPage = vm.events.value!!.mData!!.map { it.key }
        assertEquals(StandInEvents.pageSize(venue, 1), firstPage.size)
        // Recording starts after the first page, so awaitLoad returns the next load and not the
        // one already shown.
        val seen = StandInEvents.record(vm.events)
        // Reaching the last row is what asks for the next page.
        StandInEvents.scrollToEnd(list)
        val twoPages = StandInEvents.awaitLoad(vm.events, seen, list).map { it.key }
        assertEquals(StandInEvents.pageSize(venue, 1) + StandInEvents.pageSize(venue, 2), twoPages.size)
        // The first page keeps its order at the front, and the second page follows it.
        assertEquals(firstPage, twoPages.take(firstPage.size))
        // Every shown key belongs to an event the server lists for this venue.
        assertTrue(StandInEvents.eventKeys("venue_key", venue).containsAll(twoPages))

        // An attraction shows its own events only.
        val (attraction, _) = attractions.last()
        // The last option is the last attraction, since attractions follow the venues.
        spinner.setSelection(options.size - 1)
        val shown = StandInEvents.awaitLoad(vm.events, seen, list).map { it.key }
        assertTrue(shown.isNotEmpty())
        assertTrue(StandInEvents.eventKeys("attraction_key", attraction).containsAll(shown))
    }

    @Test
    fun tappingAnEventOpensThePurchaseForItsKey() {
        openEventsTab()
        val first = vm.events.value!!.mData!![0]

        // The holder at position 0 exists because openEventsTab waited until the list had
        // children.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TicketmasterPurchaseActivity::class.java.name, started.component?.className)
        // The event's key is passed as the EXTRA_EVENT_ID extra.
        assertEquals(first.key, started.getStringExtra(TicketmasterPurchaseActivity.EXTRA_EVENT_ID))
    }
}
