/*
 * Drives BuyTicketsViewModel directly: the first load must hold page 1 of every venue that
 * StandInEvents lists, the next loadMoreEvents adds page 2 of each venue, and the call after that
 * adds nothing because the third page is empty.
 */
package digital.wmt.mobile.android.sdsu.ui.tickets

import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.ui.events.StandInEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** BuyTicketsViewModel's paging against the stand-in server: an empty page ends it. */
@RunWith(RobolectricTestRunner::class)
class BuyTicketsPagingTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun anEmptyPageEndsPaging() {
        val venues = StandInEvents.venues().map { it.first }
        val vm = BuyTicketsViewModel(RuntimeEnvironment.getApplication())
        // seen gathers what getEvents posts from here on; if it is empty at the end, the last call
        // posted nothing.
        val seen = StandInEvents.record(vm.getEvents())
        assertEquals(venues.sumOf { StandInEvents.pageSize(it, 1) }, StandInEvents.awaitLoad(vm.getEvents(), seen).size)

        vm.loadMoreEvents()
        val all = venues.sumOf { StandInEvents.pageSize(it, 1) + StandInEvents.pageSize(it, 2) }
        assertEquals(all, StandInEvents.awaitLoad(vm.getEvents(), seen).size)
        vm.loadMoreEvents()
        assertEquals(all, StandInEvents.awaitLoad(vm.getEvents(), seen).size)

        // Past the empty page a further ask fetches nothing and leaves nothing loading.
        vm.loadMoreEvents()
        ScreensDriver.settle(500)
        assertTrue(seen.isEmpty())
        // isLoading being false shows that the refused call did not leave a load pending.
        assertFalse(vm.isLoading())
        assertEquals(all, vm.getEvents().value!!.mData!!.size)
    }
}
