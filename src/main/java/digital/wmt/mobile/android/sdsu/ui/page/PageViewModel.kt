/*
 * Loads one page by id on an IO coroutine when the view model is created and publishes it through
 * page as a Response, using postValue because the work runs off the main thread.
 */
package digital.wmt.mobile.android.sdsu.ui.page

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import digital.wmt.mobile.android.sdsu.data.model.Page
import digital.wmt.mobile.android.sdsu.data.repo.PagesRepository
import digital.wmt.mobile.android.sdsu.utils.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PageViewModel(private val pageId: Long, application: Application): AndroidViewModel(application) {

    private val repo = PagesRepository(application.applicationContext)

    val page = MutableLiveData<Response<Page?>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {

            // Ids of -1 or below mean no page: observers get success(null) at once with no loading
            // state, and the repository is never asked.
            if(pageId <= -1L){
                page.postValue(Response.success(null))
            } else{
                page.postValue(Response.loading(null))

                val item = repo.getPage(pageId)

                page.postValue(Response.success(item))

            }
        }
    }
}
