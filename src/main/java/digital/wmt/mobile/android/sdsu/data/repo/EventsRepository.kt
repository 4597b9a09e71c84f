/*
 * Fetches events, attractions and venues through its own REST client and returns them as plain
 * lists to coroutine callers. The event methods let client exceptions reach the caller and treat a
 * missing response or missing data as no items. The attraction and venue methods catch exceptions,
 * print them and return an empty list.
 */
package digital.wmt.mobile.android.sdsu.data.repo

import android.content.Context
import android.util.Log

import digital.wmt.mobile.android.sdsu.data.rest.WMTRestClient
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMAttractionGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMEventGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.VenueGson

class EventsRepository(context: Context) {

    private val restClient = WMTRestClient()

    /**
     * Returns a new list with this page's events. A null response or null data gives an empty
     * list.
     */
    suspend fun getTicketmasterEvents(page: Long, attractionId: String?, venueId: String?): List<TMEventGson> {

        return mutableListOf<TMEventGson>().apply {
            val events = restClient.getTicketmasterEvents(page, attractionId, venueId)
            events?.data?.apply {
                addAll(this)
            }
        }

    }

    /**
     * Sends one request per venue id, one after another, and appends the results in venue order
     * without removing duplicates. A null list means a single request with a null venue id. An
     * empty list means no request and an empty result.
     */
    suspend fun getTicketmasterEvents(page: Long, attractionId: String?, venueIds: List<String>?): List<TMEventGson> {

        val allEvents = mutableListOf<TMEventGson>()

        if(venueIds == null) {

            val events = restClient.getTicketmasterEvents(page, attractionId, null as String?)
            events?.data?.apply {
                allEvents.addAll(this)
            }

        } else {

            for (venueId in venueIds) {

                val events = restClient.getTicketmasterEvents(page, attractionId, venueId)
                events?.data?.apply {
                    allEvents.addAll(this)
                }

            }

        }

        return allEvents

    }

    suspend fun getAttractions(): List<TMAttractionGson> {

        val allAttractions = mutableListOf<TMAttractionGson>()

        // Items are added only after the fetch and the logging both succeed, so any exception
        // leaves the returned list empty.
        try {

            val attractions = restClient.getAllAttractions()

            attractions.forEach {
                Log.d("Ticketmaster", it.name + " | " + it.key)
            }

            allAttractions.addAll(attractions)

        } catch(e: Exception) {
            e.printStackTrace()
        }

        return allAttractions

    }

    suspend fun getAllVenues(): List<VenueGson> {

        val allVenues = mutableListOf<VenueGson>()

        try {

            // Same pattern as getAttractions: a failure anywhere before addAll returns an empty
            // list.
            val venues = restClient.getAllVenues()

            venues.forEach {
                Log.d("Ticketmaster", it.name + " | " + it.key)
            }

            allVenues.addAll(venues)

        } catch(e: Exception) {
            e.printStackTrace()
        }

        return allVenues

    }

}
