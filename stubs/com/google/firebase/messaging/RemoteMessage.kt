// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging): a push
// message as FirebaseMessagingService.onMessageReceived gets it, with its data map (the only member
// the app reads, in WMTPushService). A test builds one with RemoteMessage(mapOf(...)), or hands the
// service an intent whose string extras are the data (see FirebaseMessagingService).
package com.google.firebase.messaging

import android.content.Intent

class RemoteMessage(data: Map<String, String>) {

    /** The message's key/value data. */
    val data: Map<String, String> = LinkedHashMap(data)

    companion object {
        /** A message whose data are the string extras of [intent]. */
        @Suppress("DEPRECATION") // Bundle.get: only String values are taken
        @JvmStatic
        fun fromIntent(intent: Intent): RemoteMessage {
            val data = LinkedHashMap<String, String>()
            intent.extras?.let { extras ->
                for (key in extras.keySet()) {
                    val value = extras.get(key)
                    if (value is String) data[key] = value
                }
            }
            return RemoteMessage(data)
        }
    }
}
