/*
 * Builds the team category list for the screen and saves the user's choices back. On creation it
 * reads the stored categories on the IO dispatcher, puts a synthetic all-events entry first,
 * derives that entry's selection from the others and posts the list through LiveData.
 * updateCategories saves each item's local info first and then subscribes or unsubscribes each
 * item's push topic.
 */
package digital.wmt.mobile.android.sdsu.ui.teams

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import digital.wmt.mobile.android.sdsu.data.model.CategoryLocal
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocalInfo
import digital.wmt.mobile.android.sdsu.data.repo.ConfigRepository
import digital.wmt.mobile.android.sdsu.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyTeamsViewModel(application: Application) : AndroidViewModel(application) {
    val categories = MutableLiveData<List<CategoryLocal>>()
    internal val repoConfig = ConfigRepository(application.applicationContext)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty list leaves firstOrNull with nothing to match, so all events counts as
            // selected.
            var storedCategories = repoConfig.getCategoriesLocal()

            val allCategory: CategoryLocal = CategoryLocal.getAllEventsCategory()
            // "All events" is selected unless some category lacks local info or is explicitly deselected
            val allIsSelected = storedCategories.firstOrNull { item ->
                item.localInfo == null || item.localInfo?.is_selected == false
            } == null
            // Example: stored [A selected, B with null info] gives false. If the all-events entry
            // has no local info, no flag is set.
            allCategory.localInfo?.is_selected = allIsSelected

            val categoriesList = arrayListOf<CategoryLocal>()
            categoriesList.add(allCategory)
            categoriesList.addAll(storedCategories)
            // postValue is used because this runs off the main thread.
            categories.postValue(categoriesList)
        }
    }

    fun updateCategories(items: List<CategoryLocal>) {
        viewModelScope.launch(Dispatchers.IO) {
            val localInfos = arrayListOf<CategoryLocalInfo>()
            // Items without local info are left out of what is saved.
            items.forEach { item ->
                item.localInfo?.let { localInfos.add(it) }
            }
            repoConfig.updateCategoriesLocalInfo(localInfos)

            // A null localInfo is not true, so such an item's topic is unsubscribed.
            items.forEach { item ->
                if (item.localInfo?.notifications_enabled == true) {
                    Utils.subscribeToChannel(item.category.pushTopic)
                } else {
                    Utils.unsubscribeFromChannel(item.category.pushTopic)
                }
            }
        }
    }
}
