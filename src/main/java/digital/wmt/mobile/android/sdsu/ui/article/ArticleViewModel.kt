/*
 * Loads one page on the IO dispatcher as soon as the view model is created and publishes loading
 * and result states through the page LiveData.
 */
package digital.wmt.mobile.android.sdsu.ui.article

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import digital.wmt.mobile.android.sdsu.data.model.Page
import digital.wmt.mobile.android.sdsu.data.repo.PagesRepository
import digital.wmt.mobile.android.sdsu.utils.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArticleViewModel(private val pageId: Long, application: Application) : AndroidViewModel(application) {

    private val repo = PagesRepository(application.applicationContext)
    val page : MutableLiveData<Response<Page?>> = MutableLiveData<Response<Page?>>()
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Ids of -1 or below post an empty success without calling the repository.
            if (pageId <= -1) {
                // Post doesnt exist
                page.postValue(Response.success(null))
            } else {
                // postValue keeps only the latest pending value, so observers may never see
                // loading if getPost returns quickly.
                page.postValue(Response.loading(null))
                page.postValue(Response.success(repo.getPost(pageId)))
            }

        }
    }
}
