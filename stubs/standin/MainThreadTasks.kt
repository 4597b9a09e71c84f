// Stand-in helper (not part of any outside SDK): shared by the stand-ins for Firebase Auth,
// FirebaseUI Auth, Firebase Messaging and Play services geofencing. Each of those services answers
// asynchronously on the main thread, so their Tasks (com.google.android.gms.tasks from the real
// play-services-tasks library) are completed here from a runnable posted to the main Looper: the
// work runs there, then the TaskCompletionSource gets its result or exception, and the Task's
// listeners fire as they do with the real services.
package standin

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

internal object MainThreadTasks {

    /** Runs [work] on the main thread later; its return value or thrown exception completes the Task. */
    fun <T> run(work: () -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        post {
            val result = try {
                work()
            } catch (e: Exception) {
                source.setException(e)
                return@post
            }
            source.setResult(result)
        }
        return source.task
    }

    /** As [run], for work that has no result (Task<Void>, completed with null). */
    fun runVoid(work: () -> Unit): Task<Void> {
        val source = TaskCompletionSource<Void>()
        post {
            try {
                work()
            } catch (e: Exception) {
                source.setException(e)
                return@post
            }
            source.setResult(null)
        }
        return source.task
    }

    /** Posts [action] to the main Looper. */
    fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}
