package digital.wmt.mobile.android.sdsu.ui.splash

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import digital.wmt.mobile.android.sdsu.data.repo.ConfigRepository
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Response
import digital.wmt.mobile.android.sdsu.utils.Status
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val TAG = "SplashViewModel"
    }

    val logoUrl = MutableLiveData<Response<String?>>()
    val splashUrl = MutableLiveData<Response<String?>>()

    val loadingStatus = MutableLiveData<Boolean>()
    private val loadingCounter = AtomicInteger(0)

    private val prefs = PrefHelper(application.applicationContext)
    private val repo = ConfigRepository(application.applicationContext)

    init {
        // Runs on the IO dispatcher, so LiveData is updated with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Initial Loading
            setLoading(true)

            // Show the URLs stored in preferences while the config is being updated.
            val logo = prefs.splashLogoUrl
            val splash = prefs.splashUrl

            // The loading responses already carry the stored URLs, so the screen can show them
            // before the update finishes.
            logoUrl.postValue(Response.loading(logo))
            splashUrl.postValue(Response.loading(splash))

            // Pull down a new updated config file
            repo.updateAppConfig()

            // Read the URLs again, now from the updated config.
            val newLogo = prefs.splashLogoUrl
            val newSplash = prefs.splashUrl

            setLoading(true)
            logoUrl.postValue(Response.success(newLogo))

            setLoading(true)
            splashUrl.postValue(Response.success(newSplash))

            setLoading(false)
        }
    }

    fun setLoadingFinished() {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(false)
        }
    }

    /**
     * Returns false until something has been posted, since a null status is not LOADING.
     */
    fun isLogoLoading() = logoUrl.value?.mStatus == Status.LOADING
    fun isSplashLoading() = splashUrl.value?.mStatus == Status.LOADING

    /**
     * Counts pending loads. loadingStatus is true while the count is above 0, and the count never
     * drops below 0. Init adds 3 and removes 1, leaving 2, so two setLoadingFinished calls are
     * needed before loadingStatus turns false.
     */
    private suspend fun setLoading(isLoading: Boolean) {
        val pendingLoads: Int
        // The counter is changed (always 0 or higher) and its state posted in one step, so a post
        // from another thread never lands after a newer one.
        synchronized(loadingCounter) {
            pendingLoads = loadingCounter.updateAndGet { (it + if (isLoading) 1 else -1).coerceAtLeast(0) }
            loadingStatus.postValue(pendingLoads > 0)
        }

        Log.d(TAG, "Is Loading: ${pendingLoads > 0} | $pendingLoads")

    }
}
