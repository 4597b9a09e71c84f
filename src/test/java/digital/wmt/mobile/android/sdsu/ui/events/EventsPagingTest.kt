/*
 * Drives EventsTabViewModel directly, with no screen, against the local server. Choosing a host
 * loads its first page, and each loadMoreEvents call adds one page. No request follows an empty
 * page, and changing host starts again at page one. StandInEvents gives the expected venues and
 * page sizes and records what vm.events receives, and awaitLoad waits on that record. A record
 * that stays empty means nothing was loaded.
 */
package digital.wmt.mobile.android.sdsu.ui.events

import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** EventsTabViewModel's paging rules against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EventsPagingTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun pagesAreAskedOnceAnEmptyPageEndsAndANewChoiceStartsAtPageOne() {
        val vm = EventsTabViewModel(RuntimeEnvironment.getApplication())
        // selectCategoryAt picks a host by index, so the categories must have loaded first.
        ScreensDriver.waitUntil("the hosts") { vm.categories.value?.mStatus == Status.SUCCESS }
        val seen = StandInEvents.record(vm.events)
        val venues = StandInEvents.venues().map { it.first }
        val onePage = StandInEvents.pageSize(venues[0], 1)
        // The expected size after two pages of the first venue.
        val twoPages = onePage + StandInEvents.pageSize(venues[0], 2)

        vm.selectCategoryAt(0)
        assertEquals(onePage, StandInEvents.awaitLoad(vm.events, seen).size)

        // Choosing the same host again asks none of its pages again.
        vm.loadMoreEvents()
        assertEquals(twoPages, StandInEvents.awaitLoad(vm.events, seen).size)
        vm.selectCategoryAt(0)
        // A fixed wait, because no load is expected; if seen stays empty, nothing was requested.
        ScreensDriver.settle(500)
        assertTrue(seen.isEmpty())
        assertEquals(twoPages, vm.events.value!!.mData!!.size)

        // The third page is empty: paging ends, and a further ask loads nothing.
        vm.loadMoreEvents()
        // The empty third page adds nothing.
        assertEquals(twoPages, StandInEvents.awaitLoad(vm.events, seen).size)
        vm.loadMoreEvents()
        ScreensDriver.settle(500)
        assertTrue(seen.isEmpty())

        // Another host starts at its first page; choosing the first again starts it over.
        vm.selectCategoryAt(1)
        // A new host replaces the list with its own first page.
        assertEquals(StandInEvents.pageSize(venues[1], 1), StandInEvents.awaitLoad(vm.events, seen).size)
        vm.selectCategoryAt(0)
        // Choosing the first host again reloads from page one, not its two earlier pages.
        assertEquals(onePage, StandInEvents.awaitLoad(vm.events, seen).size)
    }

    @Test
    fun aLatePageOfTheHostChosenBeforeStaysOutOfTheList() {
        val vm = EventsTabViewModel(RuntimeEnvironment.getApplication())
        ScreensDriver.waitUntil("the hosts") { vm.categories.value?.mStatus == Status.SUCCESS }
        val seen = StandInEvents.record(vm.events)
        val venues = StandInEvents.venues().map { it.first }
        // Holds back the first venue's answers for 1.5 s, so its page arrives after the second
        // host has loaded.
        ScreensDriver.slowDown("filter[venue_key]=${venues[0]}", 1500)
        try {
            vm.selectCategoryAt(0)
            ScreensDriver.settle(300)
            vm.selectCategoryAt(1)
            val second = StandInEvents.awaitLoad(vm.events, seen)
            // Waits past the delay so the late page has arrived before the list is compared.
            ScreensDriver.settle(2000)

            assertEquals(StandInEvents.pageSize(venues[1], 1), second.size)
            assertEquals(second.map { it.key }, vm.events.value!!.mData!!.map { it.key })
        } finally {
            // A delay of 0 ends the slow-down; it sits in finally so a failure cannot leave the
            // server slowed.
            ScreensDriver.slowDown("filter[venue_key]=${venues[0]}", 0)
        }
    }
}
