/*
 * Retrofit description of read-only GET endpoints for categories, app configuration, pages, posts
 * and Ticketmaster data. Each method returns an unexecuted Call that the caller must execute or
 * enqueue. Category, config, page and post responses come inside DataWrapper, while the
 * Ticketmaster endpoints return their own response types.
 */
package digital.wmt.mobile.android.sdsu.data.rest

import digital.wmt.mobile.android.sdsu.data.rest.gson.AppConfigGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.CategoryGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.DataWrapper
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMAttractionsDataGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMEventsResponseGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMVenuesDataGson
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WMTApiV2 {

    @GET("categories")
    fun getCategories(): Call<DataWrapper<List<CategoryGson>>>

    @GET("config")
    fun getAppConfig(): Call<DataWrapper<AppConfigGson>>

    /**
     * Pages and posts share PageGson, so both unwrap the same way.
     */
    @GET("pages/{id}")
    fun getPage(
        @Path(value = "id") id: Long
    ): Call<DataWrapper<PageGson>>

    @GET("posts/{id}")
    fun getPost(
        @Path(value = "id") id: Long
    ): Call<DataWrapper<PageGson>>

    /**
     * Retrofit leaves null page or per_page out of the request.
     */
    @GET("ticket-master/attractions")
    fun getTMAttractions(
        @Query("page") page: Long? = null,
        @Query("per_page") perPage: Int? = null,
    ): Call<TMAttractionsDataGson>

    @GET("ticket-master/venues")
    fun getTMVenues(
        @Query("page") page: Long? = null,
        @Query("per_page") perPage: Int? = null,
    ): Call<TMVenuesDataGson>

    /**
     * Kotlin fills in the defaults at the call site, so a plain call still sends page 1, per_page
     * 15, the sort string and with_past_events false. The id and key filters are sent only when
     * they are non-null.
     */
    @GET("ticket-master/events")
    fun getTicketmasterEvents(
        @Query("page") page: Long = 1,
        @Query("per_page") per_page: Long = 15,
        @Query("sort") sort: String = "-created_at",
        @Query("filter[with_past_events]") withPastEvents: Boolean? = false,
        @Query("filter[attraction_id]") attractionId: Long? = null,
        @Query("filter[attraction_key]") attractionKey: String? = null,
        @Query("filter[venue_id]") venueId: Long? = null,
        @Query("filter[venue_key]") venueKey: String? = null,
    ): Call<TMEventsResponseGson>

}
