package digital.wmt.mobile.android.sdsu.data.repo

import android.content.Context
import digital.wmt.mobile.android.sdsu.data.model.Page
import digital.wmt.mobile.android.sdsu.data.rest.WMTRestClient

class PagesRepository(context: Context) {

    private val restClient = WMTRestClient()

    /**
     * Obtains the content of a given page.
     * @param id identification for retrieving the page data.
     */
    suspend fun getPage(id: Long): Page? = restClient.getPage(id)?.page

    /**
     * A post is returned in the same shape as a page. Null if the response or its page is missing.
     */
    suspend fun getPost(id: Long): Page? = restClient.getPost(id)?.page

}
