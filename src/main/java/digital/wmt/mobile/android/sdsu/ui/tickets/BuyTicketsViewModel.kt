/*
 * Keeps the paged list of Ticketmaster events for buying tickets and exposes it as LiveData
 * holding Response states. Construction starts the first load, which fetches the venue keys and
 * then page 1 for those venues. loadMoreEvents appends later pages for the same venue keys until a
 * page comes back empty. Results build up in one list, and each success posts a new copy of it.
 */
package digital.wmt.mobile.android.sdsu.ui.tickets

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import digital.wmt.mobile.android.sdsu.data.repo.EventsRepository
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMEventGson
import digital.wmt.mobile.android.sdsu.utils.Response
import digital.wmt.mobile.android.sdsu.utils.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuyTicketsViewModel(application: Application) : AndroidViewModel(application) {

    private val repoEvents = EventsRepository(application.applicationContext)
    private val events = MutableLiveData<Response<List<TMEventGson>?>>()
    /**
     * Number of the last page that finished loading; loadMoreEvents asks for this plus one, so
     * after page 1 it fetches page 2.
     */
    private var lastLoadedPage = 1L
    private var hasMoreItems = true
    private val dataEvents = arrayListOf<TMEventGson>()
    /**
     * Filled once by the first load and reused for every later page, so all pages query the same
     * venues.
     */
    private val venueKeys = arrayListOf<String>()

    fun getEvents() = events

    init {
        loadEvents()
    }

    /**
     * Resets the paging state first, so a repeated call starts again from page 1 with an empty
     * list.
     */
    private fun loadEvents() {
        dataEvents.clear()
        venueKeys.clear()
        hasMoreItems = true
        lastLoadedPage = 1L
        events.postValue(Response.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            // Venues without a key are skipped
            val venues = repoEvents.getAllVenues().mapNotNull { it.key }
            venueKeys.addAll(venues)
            val data = repoEvents.getTicketmasterEvents(1L, null, venues)
            // An empty page ends paging, and loadMoreEvents then does nothing.
            hasMoreItems = data.isNotEmpty()
            dataEvents.addAll(data)
            getEvents().postValue(Response.success(dataEvents.toList()))
        }
    }

    /**
     * True from the moment a load is set until its result is posted, which lets callers skip
     * starting a second page request.
     */
    fun isLoading(): Boolean = events.value?.mStatus == Status.LOADING

    fun loadMoreEvents() {
        if (hasMoreItems) {
            // Set at once (callers are on the main thread), so isLoading() already guards the
            // next call.
            events.value = Response.loading(dataEvents.toList())
            val nextPage = lastLoadedPage + 1
            viewModelScope.launch(Dispatchers.IO) {
                val data = repoEvents.getTicketmasterEvents(nextPage, null, venueKeys)
                dataEvents.addAll(data)
                hasMoreItems = data.isNotEmpty()
                // Advanced only after the fetch returns, so the page number moves only once that
                // page's data has been added.
                lastLoadedPage = nextPage
                getEvents().postValue(Response.success(dataEvents.toList()))
            }
        }
    }
}
