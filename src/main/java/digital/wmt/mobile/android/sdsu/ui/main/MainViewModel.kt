/*
 * Keeps main-screen state: it mirrors the stored small logo URL into LiveData and reports
 * push-notification stats through the REST client. The logo URL is posted once at construction and
 * again whenever the preference listener sees that key change. The listener is registered in init
 * and removed in onCleared. sendPushAnalytics reads a push id from the launch extras and the
 * signed-in Firebase user, then sends two stats records on the IO dispatcher.
 */
package digital.wmt.mobile.android.sdsu.ui.main

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.auth.FirebaseAuth

import digital.wmt.mobile.android.sdsu.data.rest.WMTRestClient
import digital.wmt.mobile.android.sdsu.data.rest.gson.PushStatsParams
import digital.wmt.mobile.android.sdsu.utils.PrefHelper

import digital.wmt.mobile.android.sdsu.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application),
    SharedPreferences.OnSharedPreferenceChangeListener {
    private val prefs = PrefHelper(application.applicationContext)
    private val restClient = WMTRestClient();
    val smallLogoUrl = MutableLiveData<String>()
    var topInset = 0
    var bottomInset = 0

    init {
        // postValue is used rather than setValue, so observers get this value after it is
        // dispatched to the main thread.
        smallLogoUrl.postValue(prefs.smallLogoUrl)

        // When prefs.prefs is null, no listener is registered and the logo keeps its initial
        // value.
        prefs.prefs?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onCleared() {
        // Removes the listener registered in init so the preferences no longer hold a reference to
        // this cleared view model.
        prefs.prefs?.unregisterOnSharedPreferenceChangeListener(this)
        super.onCleared()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == Prefs.PREF_LOGO_SMALL_URL) {
            val url = prefs.smallLogoUrl
            // Skips the post when the LiveData already holds this URL, so observers are not
            // notified again for an unchanged value.
            if (smallLogoUrl.value != url) {
                smallLogoUrl.postValue(url)
            }
        }
    }

    fun sendPushAnalytics(intentArgs: Bundle?) {
        if(intentArgs != null) {
            var pushID = -1L
            var userID: String? = null
            var userEmailAddress: String? = null
            var userName: String? = null
            try {
                val fcmPushID = intentArgs.get("_push_notification_id")
                Log.d("FCM", "push notification id: "+fcmPushID)
                // The extra may be of any type and is parsed from its string form: 123L or "123"
                // both give 123, while "abc" or a missing extra gives -1.
                pushID = if(fcmPushID != null) fcmPushID.toString().toLongOrNull() ?: -1 else -1

                // The user fields stay null when nobody is signed in. If an exception is thrown,
                // the values assigned before it are kept.
                val firebaseAuth = FirebaseAuth.getInstance()
                userID = firebaseAuth?.currentUser?.uid
                userName = firebaseAuth?.currentUser?.displayName
                userEmailAddress = firebaseAuth?.currentUser?.email
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Log.d("FCM", "push notification id: "+pushID)
            // Only ids of 0 or more are reported, so a missing or unparseable id sends nothing.
            if(pushID > -1L) {
                val deliveredPushStatsParams =
                    PushStatsParams("YOUR_APP_ID", "delivered", pushID, userID, userEmailAddress, userName)
                val openedPushStatsParams = PushStatsParams(
                    "YOUR_APP_ID",
                    "opened",
                    pushID,
                    userID,
                    userEmailAddress,
                    userName
                )
                // Both records are sent in order, delivered first and then opened, in one
                // coroutine that is cancelled with viewModelScope when the view model is cleared.
                viewModelScope.launch(Dispatchers.IO) {
                    restClient.sendPushStats(deliveredPushStatsParams)
                    restClient.sendPushStats(openedPushStatsParams)
                }
            }
        }
    }

}
