package digital.wmt.mobile.android.sdsu.push

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The push stats the stand-in server keeps (GET/DELETE /push-stats). */
object PushStats {
    private const val URL_STATS = "http://127.0.0.1:8089/push-stats"

    fun clear() {
        val connection = URL(URL_STATS).openConnection() as HttpURLConnection
        connection.requestMethod = "DELETE"
        assertEquals(200, connection.responseCode)
    }

    fun all(): List<Map<String, Any?>> {
        val text = URL(URL_STATS).readText()
        return Gson().fromJson(text, object : TypeToken<List<Map<String, Any?>>>() {}.type)
    }

    fun of(pid: Long) = all().filter { (it["pid"] as? Number)?.toLong() == pid }

    /** Idles the main looper for a second, then finds no stats at all (the app's posts take milliseconds). */
    fun assertNoneSent() {
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertEquals(emptyList<Any>(), all())
    }

    /** Idles the main looper while the app's background calls run, up to 10 s, until [pid] has [count] records. */
    fun waitFor(pid: Long, count: Int = 2): List<Map<String, Any?>> {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val records = of(pid)
            if (records.size >= count) return records
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $count stats of push $pid: ${all()}")
            Thread.sleep(50)
        }
    }
}
