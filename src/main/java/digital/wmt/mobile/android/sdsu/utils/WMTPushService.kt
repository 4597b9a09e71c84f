package digital.wmt.mobile.android.sdsu.utils

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.data.rest.WMTRestClient
import digital.wmt.mobile.android.sdsu.data.rest.gson.PushStatsParams
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WMTPushService: FirebaseMessagingService() {
    /**
     * This scope lives as long as the service object, and the stats requests launched on it are
     * not tied to any other lifecycle.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * New registration tokens are neither stored nor sent anywhere by this service.
     */
    override fun onNewToken(token: String) {}

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("FCM", "onMessageReceived: ${message.data}")

        // Extract parameters from the message data
        val clickAction = message.data["click_action"] ?: ""
        // Missing keys become empty strings, so the check below treats absent and empty values
        // alike.
        val clickActionValue = message.data["click_action_value"] ?: ""
        val notificationId: String? = message.data["_push_notification_id"]

        // Stats are sent only when the payload carries an id; it is parsed to a number inside
        // sendPushStats.
        notificationId?.let {
            sendPushStats(id = it)
        }

        try {
            // Both fields must be non-empty, and an unrecognised action yields a null intent, so
            // nothing is started.
            if (clickAction != "" && clickActionValue != "") {
                val intent = getDeepLinkIntent(action = clickAction, value = clickActionValue)
                intent?.let {
                    startActivity(it)
                }
            }
        } catch(e: Exception) {
            // Any failure while building or starting the intent is printed and swallowed, and
            // stats already dispatched are unaffected.
            e.printStackTrace()
        }
    }

    private fun sendPushStats(id: String) {
        // -1 means "no valid id" and remains if parsing fails or an exception is thrown, so "abc"
        // gives -1 and no request is made.
        var notificationId: Long = -1
        var userId: String? = null
        var memberName: String? = null
        var memberEmail: String? = null

        try {
            Log.d("FCM", "push notification id: $id")
            notificationId = id.toLongOrNull() ?: -1

            val firebaseAuth = FirebaseAuth.getInstance()
            val currentUser = firebaseAuth.currentUser
            // The user fields stay null when nobody is signed in and are passed on as null.
            userId = currentUser?.uid

            try {
                val fUser = firebaseAuth.currentUser
                memberName = fUser?.displayName
                memberEmail = firebaseAuth.currentUser?.email
            }
            catch(e: Exception) {
                e.printStackTrace()
            }
        }
        catch(e: Exception) {
            e.printStackTrace()
        }

        Log.d("FCM", "push notification id: $notificationId")
        // For example, id "42" gives 42 and two requests, while "-5" is skipped because -5 > -1 is
        // false.
        if (notificationId > -1) {
            val client = WMTRestClient()
            val deliveredParams =
                PushStatsParams("MA-0000000000", "delivered", notificationId, userId, memberEmail, memberName)

            val openedParams =
                PushStatsParams("MA-0000000000", "opened", notificationId, userId, memberEmail, memberName)

            // Both records are posted one after the other in a single coroutine, delivered first
            // and opened second.
            ioScope.launch(Dispatchers.IO) {
                client.sendPushStats(deliveredParams)
                client.sendPushStats(openedParams)
            }
        }
    }

    // Get the intent to open an Activity in the app based on the action type and it's corresponding value
    private fun getDeepLinkIntent(action: String, value: String): Intent? {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Matching uses lowercase with Locale.US, so "OPEN_URL" matches open_url.
        when(action.lowercase(Locale.US)) {
            "open_app" -> {
                // There is nothing to extract in the link... just opening the app is all we need to do.
                return intent
            }
            "open_deeplink" -> {
                val uri = Uri.parse(value)
                // The scheme is compared ignoring case, and a value without a scheme gives null
                // here and falls into the else branch.
                if (uri.scheme?.equals("wmt-sdsu", true) == true) {
                    intent.data = uri
                }
                else {
                    intent.data = Uri.parse("wmt-sdsu://open-url?url=${Uri.encode(uri.toString())}")
                }
                return intent
            }
            "open_url" -> {
                val uri = Uri.parse(value)
                // The handling is the same as for open_deeplink.
                if (uri.scheme?.equals("wmt-sdsu", true) == true) {
                    intent.data = uri
                }
                else {
                    intent.data = Uri.parse("wmt-sdsu://open-url?url=${Uri.encode(uri.toString())}")
                }
                return intent
            }
            else -> {
                return null
            }
        }
    }
}
