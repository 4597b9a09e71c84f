package digital.wmt.mobile.android.sdsu.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.db.DBHelper
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Drives the app as it joins itself: MainActivity from the manifest's launcher intent (or a deep
 * link) against the stand-in content server, the main looper run until a condition holds.
 */
object ScreensDriver {
    const val SERVER = "http://127.0.0.1:8089"

    /** Each test starts signed out, with the stand-in server up. */
    fun setUp() {
        val up = try {
            val connection = URL("$SERVER/api/v2/config").openConnection() as HttpURLConnection
            connection.connectTimeout = 2000
            connection.responseCode == 200
        } catch (e: IOException) {
            false
        }
        assertTrue("The stand-in server is not running: python3 stubs/server/server.py &", up)
        FirebaseAuth.resetStandIn()
        forgetEarlierApplication()
    }

    /**
     * Process-wide singletons outlive a test, and Robolectric gives each test a new application
     * with its own data folder: lifecycle's AndroidViewModelFactory would hand view models the
     * first test's application (and so its preferences), DBHelper the first test's database.
     */
    private fun forgetEarlierApplication() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        DBHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
            (it.get(null) as DBHelper?)?.database?.close()
            it.set(null, null)
        }
    }

    /** Glide keeps one instance per process; the next test has a new application. */
    fun tearDown() {
        Glide.tearDown()
    }

    /** Posts a JSON [body] to one of the stand-in server's test paths. */
    fun post(path: String, body: String) {
        val connection = URL(SERVER + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    /** Holds back the server's answers to GETs whose path and query contain [match] for [ms] (0 ends it). */
    fun slowDown(match: String, ms: Int) = post("/test/delay", """{"match": "$match", "ms": $ms}""")

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest has no launcher activity")
    }

    fun deepLink(link: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

    fun launch(intent: Intent = launcherIntent()): MainActivity {
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    fun navController(activity: MainActivity): NavController = navHost(activity).navController

    fun navHost(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The fragment of the current destination. */
    fun screen(activity: MainActivity): Fragment? =
        navHost(activity).childFragmentManager.primaryNavigationFragment

    fun destination(activity: MainActivity): Int = navController(activity).currentDestination?.id ?: 0

    /** Runs the main looper (and its clock) while background work goes on, until [condition]. */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets background work run for a while without waiting for anything in particular. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun waitForDestination(activity: MainActivity, id: Int) {
        waitUntil("destination ${activity.resources.getResourceEntryName(id)}") {
            destination(activity) == id && screen(activity)?.view != null
        }
    }

    /** A first launch up to the splash's buttons, after the config has loaded. */
    fun launchToSplashButtons(): MainActivity {
        val activity = launch()
        val buttons = activity.findViewById<View>(R.id.buttons_container)
        waitUntil("the splash's buttons") { buttons.isShown }
        return activity
    }

    /** From a first launch through Skip, with gameday on as the config says or turned off. */
    fun launchToHome(): MainActivity {
        val activity = launchToSplashButtons()
        PrefHelper(activity).isGamedayEnabled = false
        activity.findViewById<View>(R.id.btn_skip).performClick()
        waitForDestination(activity, R.id.homeFragment)
        return activity
    }
}
