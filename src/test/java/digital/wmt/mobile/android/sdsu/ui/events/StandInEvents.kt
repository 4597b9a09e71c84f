package digital.wmt.mobile.android.sdsu.ui.events

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMEventGson
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.Response
import digital.wmt.mobile.android.sdsu.utils.Status
import org.json.JSONObject
import java.net.URL

/** What the stand-in server holds, read as the tests' expectations, and the event lists' states. */
object StandInEvents {

    /** (key, name) of every venue, then of every attraction, in the server's order. */
    fun venues(): List<Pair<String, String>> = hosts("venues")

    fun attractions(): List<Pair<String, String>> = hosts("attractions")

    /** How many upcoming events one page of a venue's events holds. */
    fun pageSize(venueKey: String, page: Int): Int =
        get("ticket-master/events?filter%5Bvenue_key%5D=$venueKey&page=$page").getJSONArray("data").length()

    private fun hosts(kind: String): List<Pair<String, String>> {
        val data = get("ticket-master/$kind?per_page=100").getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).let { h -> h.getString("key") to h.getString("name") } }
    }

    private fun get(path: String) = JSONObject(URL("${ScreensDriver.SERVER}/api/v2/$path").readText())

    /** The statuses a list's live data goes through from now on. */
    fun <T> record(events: LiveData<Response<T>>): MutableList<Status> {
        val seen = mutableListOf<Status>()
        events.observeForever { seen.add(it.mStatus) }
        seen.clear()
        return seen
    }

    /**
     * Waits for a load asked for after [record] to finish (live data may merge its loading state
     * into the result); gives a copy of the list it leaves.
     */
    fun <T : List<TMEventGson>?> awaitLoad(events: LiveData<Response<T>>, seen: MutableList<Status>, list: RecyclerView? = null): List<TMEventGson> {
        ScreensDriver.waitUntil("a finished load") {
            Status.SUCCESS in seen && (list == null || list.adapter?.itemCount == events.value?.mData?.size)
        }
        seen.clear()
        return events.value!!.mData!!.toList()
    }

    /** Scrolls the list to its end, as a user's fling does. */
    fun scrollToEnd(list: RecyclerView) {
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
    }

    /** The keys of all upcoming events of a venue ("venue_key") or attraction ("attraction_key"). */
    fun eventKeys(filter: String, hostKey: String): Set<String> {
        val data = get("ticket-master/events?filter%5B$filter%5D=$hostKey&per_page=100").getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).getString("key") }.toSet()
    }
}
