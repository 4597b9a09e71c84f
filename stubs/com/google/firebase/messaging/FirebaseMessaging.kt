// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging), written
// from the app's callers (Utils.subscribeToChannel / unsubscribeFromChannel). It keeps the set of
// topics this app is subscribed to, for the whole process. subscribeToTopic and unsubscribeFromTopic
// change that set on the main thread and complete their Task there; a topic name that is empty or
// holds characters other than letters, digits and - _ . ~ % fails the Task with an
// IllegalArgumentException and changes nothing.
//
// For tests: FirebaseMessaging.getInstance().subscribedTopics (sorted copy of the set) and
// FirebaseMessaging.resetStandIn() (unsubscribes everything).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.util.TreeSet
import standin.MainThreadTasks

class FirebaseMessaging private constructor() {

    private val topics = TreeSet<String>()

    /** The topics subscribed to now, sorted. */
    val subscribedTopics: Set<String>
        get() = synchronized(topics) { TreeSet(topics) }

    fun subscribeToTopic(topic: String): Task<Void> =
        MainThreadTasks.runVoid {
            checkTopic(topic)
            synchronized(topics) { topics.add(topic) }
        }

    fun unsubscribeFromTopic(topic: String): Task<Void> =
        MainThreadTasks.runVoid {
            checkTopic(topic)
            synchronized(topics) { topics.remove(topic) }
        }

    private fun checkTopic(topic: String) {
        require(topic.isNotEmpty() && topic.all { it in TOPIC_PUNCTUATION || it.isLetterOrDigit() && it.code < 128 }) {
            "Invalid topic name: \"$topic\""
        }
    }

    companion object {
        private const val TOPIC_PUNCTUATION = "-_.~%"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance

        /** Unsubscribes every topic at once. */
        @JvmStatic
        fun resetStandIn() {
            synchronized(instance.topics) { instance.topics.clear() }
        }
    }
}
