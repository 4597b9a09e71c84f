/*
 * Exposes the stored quick-links menu as LiveData and refreshes the app config once in the
 * background when created, with isLoading marking the refresh.
 */
package digital.wmt.mobile.android.sdsu.ui.quicklinks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import digital.wmt.mobile.android.sdsu.data.model.MenuLink
import digital.wmt.mobile.android.sdsu.data.repo.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QLinksViewModel(application: Application): AndroidViewModel(application) {

    private val repo = ConfigRepository(application.applicationContext)

    val links: LiveData<List<MenuLink>> = repo.observeQLMenu()

    /**
     * Volatile because it is written on an IO thread and read on the main thread by the fragment's
     * observer.
     */
    @Volatile
    var isLoading = false

    init {
        viewModelScope.launch(Dispatchers.IO) {

            isLoading = true

            repo.updateAppConfig()

            isLoading = false

        }
    }
}
