package digital.wmt.mobile.android.sdsu.data.rest

import android.util.Log

import com.google.gson.GsonBuilder

import digital.wmt.mobile.android.sdsu.BuildConfig
import digital.wmt.mobile.android.sdsu.data.model.Category
import digital.wmt.mobile.android.sdsu.data.rest.gson.AppConfigGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.MetaGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PageGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.PushStatsParams
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMAttractionGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMEventsResponseGson
import digital.wmt.mobile.android.sdsu.data.rest.gson.VenueGson
import digital.wmt.mobile.android.sdsu.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The content API and the push stats endpoint. Calls run on the IO dispatcher; a failed call
 * (no connection, an error status, a body that does not parse) gives null or an empty list.
 */
class WMTRestClient {

    private val api: WMTApiV2 = apiV2
    private val pushStats: WMTPushStats = pushStatsApi

    suspend fun getConfig(): AppConfigGson? = api.getAppConfig().bodyOrNull()?.data

    /**
     * Categories without an id get -1 through CategoryGson.getCategory.
     */
    suspend fun getCategories(): List<Category> =
        api.getCategories().bodyOrNull()?.data?.map { it.getCategory() } ?: emptyList()

    suspend fun getPage(id: Long): PageGson? = api.getPage(id).bodyOrNull()?.data

    suspend fun getPost(id: Long): PageGson? = api.getPost(id).bodyOrNull()?.data

    /**
     * A null key is left out of the query, so it does not filter.
     */
    suspend fun getTicketmasterEvents(page: Long, attractionKey: String?, venueKey: String?): TMEventsResponseGson? =
        api.getTicketmasterEvents(page = page, attractionKey = attractionKey, venueKey = venueKey).bodyOrNull()

    suspend fun getAllAttractions(): List<TMAttractionGson> =
        allPages { page -> api.getTMAttractions(page).bodyOrNull()?.let { it.data to it.meta } }

    suspend fun getAllVenues(): List<VenueGson> =
        allPages { page -> api.getTMVenues(page).bodyOrNull()?.let { it.data to it.meta } }

    /**
     * Reads page after page up to the last page that meta names; a failed page ends the reading
     * with what was read before it.
     */
    private suspend fun <T> allPages(read: suspend (Long) -> Pair<Array<T>?, MetaGson?>?): List<T> {
        val all = mutableListOf<T>()
        var page = 1L
        while (true) {
            val (data, meta) = read(page) ?: break
            if (data == null) break
            all.addAll(data)
            if (data.isEmpty() || page >= (meta?.last_page ?: 1)) break
            page++
        }
        return all
    }

    /**
     * A failure is only logged; stats are not retried.
     */
    suspend fun sendPushStats(params: PushStatsParams) {
        withContext(Dispatchers.IO) {
            try {
                val response = pushStats.sendPushAnalytics(params).execute()
                Log.d("FCM", "push stats ${params.pt}: ${response.code()}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * execute() blocks, so it runs on the IO dispatcher; a caller on the main thread is not held
     * waiting for a callback posted to its own looper.
     */
    private suspend fun <T> Call<T>.bodyOrNull(): T? = withContext(Dispatchers.IO) {
        try {
            val response = execute()
            if (response.isSuccessful) response.body() else {
                Log.e("WMTRestClient", "${request().url()}: ${response.code()}")
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        /**
         * Both services share one OkHttp client, which sends the app's user agent.
         */
        private val httpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("User-Agent", Utils.getUserAgent()).build())
                }
                .build()
        }

        /**
         * Blocks go through PageContentBlockDeserializer; the factory reads empty objects and arrays
         * as null.
         */
        private val gson by lazy {
            GsonBuilder()
                .setLenient()
                .registerTypeAdapter(PageContentBlockGson::class.java, PageContentBlockDeserializer())
                .registerTypeAdapterFactory(WMTAdapterFactory())
                .create()
        }

        private val apiV2: WMTApiV2 by lazy {
            Retrofit.Builder()
                .baseUrl(BuildConfig.API_BASE_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(WMTApiV2::class.java)
        }

        /**
         * The stats body is only written, so a plain Gson does.
         */
        private val pushStatsApi: WMTPushStats by lazy {
            Retrofit.Builder()
                .baseUrl(BuildConfig.PUSH_STATS_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WMTPushStats::class.java)
        }
    }
}
