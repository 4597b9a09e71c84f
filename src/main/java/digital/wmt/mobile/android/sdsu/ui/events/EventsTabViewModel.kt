/*
 * Holds the state for an events tab: a list of venue and attraction hosts loaded once on creation,
 * and a paged list of events for whichever host is selected. Selecting a host resets paging and
 * loads page 1, and loadMoreEvents asks for the next page until a page comes back empty. Fetched
 * events build up in dataEvents, and each post to events carries a copy of it wrapped in a loading
 * or success Response. Selection needs the host list to have arrived, since hosts are looked up by
 * their position in it.
 */
package digital.wmt.mobile.android.sdsu.ui.events

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import digital.wmt.mobile.android.sdsu.data.model.TMHost
import digital.wmt.mobile.android.sdsu.data.model.TMHostType
import digital.wmt.mobile.android.sdsu.data.repo.EventsRepository
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMEventGson
import digital.wmt.mobile.android.sdsu.utils.Response
import digital.wmt.mobile.android.sdsu.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventsTabViewModel(application: Application) : AndroidViewModel(application)
{
    val categories = MutableLiveData<Response<List<TMHost>>>()
    private var selectedHost:TMHost? = null
    val events = MutableLiveData<Response<List<TMEventGson>>>()

    private val repoEvents = EventsRepository(application.applicationContext)

    private val dataEvents = arrayListOf<TMEventGson>()
    /**
     * -1 means no page has loaded yet, so a request for page 1 passes the page check in
     * loadEvents.
     */
    private var lastLoadedPage = -1L
    private var hasMoreItems = true

    init
    {
        categories.postValue(Response.loading(listOf()))
        events.postValue(Response.loading(dataEvents.toList()))

        viewModelScope.launch(Dispatchers.IO) {

            selectedHost = null
            lastLoadedPage = -1
            hasMoreItems = true

            val list = mutableListOf<TMHost>()

            val venues = repoEvents.getAllVenues()
            // Venues are added before attractions, so positions in the posted list cover all
            // venues first.
            venues.forEach { list.add(TMHost(it.id, it.key, it.name, TMHostType.Venue)) }

            val attractions = repoEvents.getAttractions()
            attractions.forEach { list.add(TMHost(it.id, it.key, it.name, TMHostType.Attraction)) }

            categories.postValue(Response.success(list))
        }
    }

    fun selectCategoryAt(position:Int)
    {
        // Until the host list has been posted, selection is ignored.
        val data = categories.value?.mData ?: return

        val category = data.getOrNull(position) ?: return
        // Choosing the current host again keeps its loaded pages.
        if (category == selectedHost)
            return

        selectedHost = category
        lastLoadedPage = -1
        hasMoreItems = true

        // Load events. Loads run on the main thread (the fetch itself goes to IO), so the paging
        // state and the list are never changed by two threads at once.
        viewModelScope.launch {
            loadEvents(1)
        }

    }

    private suspend fun loadEvents(page:Long)
    {
        if (page <= lastLoadedPage)
            return

        if (!hasMoreItems)
            return

        // Page 1 starts a fresh list, so events from the previous host are dropped.
        if (page == 1L)
            dataEvents.clear()

        events.postValue(Response.loading(dataEvents.toList()))

        val host = selectedHost ?: run {
            hasMoreItems = false
            events.postValue(Response.success(dataEvents.toList()))
            return
        }

        val venueKeys = getVenueKeys()

        // Marking the page before the fetch makes a repeated request for the same page return
        // early.
        lastLoadedPage = page

        // A non-venue host is queried with its own key plus every venue key; a venue host passes
        // null and its own key.
        val list = if (host.type != TMHostType.Venue) {
            repoEvents.getTicketmasterEvents(page, host.key, venueKeys)
        } else {
            repoEvents.getTicketmasterEvents(page, null, host.key)
        }

        // Another host chosen while this page was fetched has started its own list.
        if (host != selectedHost)
            return

        dataEvents.addAll(list)

        // An empty page ends paging for this host.
        hasMoreItems = list.isNotEmpty()
        events.postValue(Response.success(dataEvents.toList()))
    }

    fun isLoading() : Boolean
    {
        return events.value?.mStatus == Status.LOADING
    }

    fun loadMoreEvents()
    {
        if (hasMoreItems) {
            // After page 2 has loaded, for example, this asks for page 3.
            val page = lastLoadedPage + 1L

            viewModelScope.launch {
                loadEvents(page)
            }
        }
    }

    private fun getVenueKeys() : List<String>
    {
        val list = arrayListOf<String>()

        // With no hosts posted yet, the result is an empty list.
        val data = categories.value?.mData ?: return list

        data.forEach {
            if (it.type == TMHostType.Venue) {
                it.key?.let { k -> list.add(k) }
            }
        }

        return list
    }

}
