/*
 * Declares a single Retrofit call that posts a PushStatsParams body and discards the response
 * content.
 */
package digital.wmt.mobile.android.sdsu.data.rest

import digital.wmt.mobile.android.sdsu.data.rest.gson.PushStatsParams
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WMTPushStats {

    @POST("/")
    fun sendPushAnalytics(
        @Body params: PushStatsParams
    ): Call<Void>

}
