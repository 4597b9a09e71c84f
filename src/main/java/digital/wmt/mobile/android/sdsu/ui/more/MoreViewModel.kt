/*
 * Builds the "More" menu: each menu list the repository emits gets a fixed Settings entry placed
 * first, and the combined list is published through links. At creation a background coroutine also
 * refreshes the app config once, and isLoading is true only while that refresh runs.
 */
package digital.wmt.mobile.android.sdsu.ui.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import digital.wmt.mobile.android.sdsu.data.model.MenuLink
import digital.wmt.mobile.android.sdsu.data.repo.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoreViewModel(application: Application) : AndroidViewModel(application) {

    private val repo = ConfigRepository(application.applicationContext)
    val links: MediatorLiveData<MutableList<MenuLink>> = MediatorLiveData()
    @Volatile
    var isLoading: Boolean = false

    init {
        //URI hardcoded into here
        links.addSource(repo.observeAppMenu(), { data ->
            val menu = mutableListOf<MenuLink>(
                MenuLink(
                    -1,
                    "Settings",
                    "wmt-sdsu://open-settings",
                    null,
                    -1,
                    "app_menu"
                )
            )
            menu.addAll(data)
            links.postValue(menu)
        })
        // Runs on the IO dispatcher so the refresh stays off the main thread, and it is cancelled
        // with viewModelScope when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading = true
            repo.updateAppConfig()
            isLoading = false
        }
    }
}
