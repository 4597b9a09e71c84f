// Stand-in for Google Analytics for Firebase's FirebaseAnalytics (com.google.firebase.analytics),
// the screen analytics service that the app's utils/Analytics reports screen views to. It has no
// collection server: every logged event is kept, in order, with a copy of its parameters, for the
// whole process.
//
// For tests: FirebaseAnalytics.loggedEvents (List<FirebaseAnalytics.LoggedEvent>, each with name and
// params) and FirebaseAnalytics.clearLoggedEvents().
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** An event as it was logged: its name and its parameters (values as put in the Bundle). */
    data class LoggedEvent(val name: String, val params: Map<String, Any?>)

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    @Suppress("DEPRECATION") // Bundle.get: the values are kept whatever their type
    fun logEvent(name: String, params: Bundle?) {
        val copy = LinkedHashMap<String, Any?>()
        params?.keySet()?.sorted()?.forEach { key -> copy[key] = params.get(key) }
        synchronized(events) { events.add(LoggedEvent(name, copy)) }
    }

    companion object {
        private val instance = FirebaseAnalytics()
        private val events = ArrayList<LoggedEvent>()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        /** Every event logged so far, oldest first. */
        @JvmStatic
        val loggedEvents: List<LoggedEvent>
            get() = synchronized(events) { events.toList() }

        @JvmStatic
        fun clearLoggedEvents() {
            synchronized(events) { events.clear() }
        }
    }
}
