/*
 * Keeps the home screen's state: the top category list and the currently shown page, each exposed
 * as LiveData. The category list is rebuilt from a database observation with a home entry placed
 * first. The page is loaded on the IO dispatcher, once at creation for the stored home page id and
 * again each time loadPage picks a different id. Only one load runs at a time because every new
 * load cancels the previous job, and all values are posted from background threads.
 */
package digital.wmt.mobile.android.sdsu.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocal
import digital.wmt.mobile.android.sdsu.data.model.Page
import digital.wmt.mobile.android.sdsu.data.repo.ConfigRepository
import digital.wmt.mobile.android.sdsu.data.repo.PagesRepository
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    private val repo = PagesRepository(application.applicationContext)
    private val repoConfig = ConfigRepository(application.applicationContext)
    private val prefs = PrefHelper(application.applicationContext)
    private val homePageId = prefs.homePageId
    /**
     * The current page starts as the stored home page id, and loadPage later changes it; an id
     * below zero means there is no page to fetch.
     */
    private var currentPageId = homePageId

    val page = MutableLiveData<Response<Page?>>()
    val categories = MediatorLiveData<List<CategoryLocal>>()
    /** The page load in progress; a newer request cancels it, so its result never arrives late. */
    private var pageJob: Job? = null

    init {
        // Each database emission rebuilds the whole list with the home entry first, so two stored
        // categories give a list of three items.
        categories.addSource(repoConfig.observeTopCategoriesLocal(), { categoriesFromDatabase ->
            val topCategories = ArrayList<CategoryLocal>()
            // Add home category
            topCategories.add(CategoryLocal.getHomeCategory(homePageId))
            topCategories.addAll(categoriesFromDatabase)
            categories.postValue(topCategories)
        })
        pageJob = viewModelScope.launch(Dispatchers.IO) {
            updatePageContent()
        }
    }

    private suspend fun updatePageContent() {
        // With a negative id, observers get success(null) and no repository call is made.
        if (currentPageId > -1) {
            page.postValue(Response.loading(null))
            val result = repo.getPage(currentPageId)
            page.postValue(Response.success(result))
        } else page.postValue(Response.success(null))
    }

    fun loadPage(pageId: Long) {
        // Asking for the page already selected does nothing, so it is neither reloaded nor
        // cleared.
        if (pageId != currentPageId) {
            currentPageId = pageId
            pageJob?.cancel()
            pageJob = viewModelScope.launch(Dispatchers.IO) {
                page.postValue(Response.success(null)) // Remove old page, load progress
                updatePageContent()
            }
        }
    }

}
