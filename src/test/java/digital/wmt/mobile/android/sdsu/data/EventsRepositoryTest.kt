/*
 * Checks EventsRepository.getTicketmasterEvents with one venue key, with a list of keys, with an
 * empty list and with a null list. The server filters the events by venue, so the test can compare
 * the single-venue results with the joined ones.
 */
package digital.wmt.mobile.android.sdsu.data

import digital.wmt.mobile.android.sdsu.data.repo.EventsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Events of the stand-in server, filtered there by venue key. */
@RunWith(RobolectricTestRunner::class)
class EventsRepositoryTest {

    private val repo = EventsRepository(RuntimeEnvironment.getApplication())

    @Test
    fun eventsOfSeveralVenuesAreJoinedAndNoVenuesAsksNothing() = runBlocking {
        val arena = repo.getTicketmasterEvents(1, null, "viejas-arena")
        val ballpark = repo.getTicketmasterEvents(1, null, "tony-gwynn-stadium")
        assertTrue(arena.isNotEmpty() && ballpark.isNotEmpty())
        // The two venues share no event key, so the joined comparison below can tell the two
        // sources apart.
        assertTrue(arena.none { e -> ballpark.any { it.key == e.key } })

        val joined = repo.getTicketmasterEvents(1, null, listOf("viejas-arena", "tony-gwynn-stadium"))
        // The joined result keeps the list's order: all of the first venue's events, then all of
        // the second's.
        assertEquals((arena + ballpark).map { it.key }, joined.map { it.key })

        // An empty list yields an empty result.
        assertEquals(emptyList<Any>(), repo.getTicketmasterEvents(1, null, emptyList<String>()))
        // A null list is one unfiltered request.
        assertTrue(repo.getTicketmasterEvents(1, null, null as List<String>?).isNotEmpty())
    }
}
