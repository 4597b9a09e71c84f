package digital.wmt.mobile.android.sdsu.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Screen views for the analytics service.
 */
object Analytics {

    /**
     * Logs one screen_view with the screen's name and class. Without a context nothing is logged.
     */
    fun screenOpened(name: String, screenClass: String, context: Context?) {
        context?.let {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
            FirebaseAnalytics.getInstance(it).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }
}
