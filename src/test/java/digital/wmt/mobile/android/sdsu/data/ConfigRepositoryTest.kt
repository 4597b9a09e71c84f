/*
 * Runs ConfigRepository.updateAppConfig against the local server at base and checks what it leaves
 * behind. This covers the stored preferences, the menus and categories read back through the
 * repository, the push locations in the database, and the topics recorded by FirebaseMessaging.
 * Each update builds a new repository, runs the update on Dispatchers.IO, and then idles the main
 * looper so the subscribe and unsubscribe Tasks finish before anything is checked. Tests that
 * change the server's config through ScreensDriver.post put the changed fields back in a finally
 * block, because later tests expect the server's original values.
 */
package digital.wmt.mobile.android.sdsu.data

import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.firebase.messaging.FirebaseMessaging
import digital.wmt.mobile.android.sdsu.data.db.DBHelper
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocalInfo
import digital.wmt.mobile.android.sdsu.data.repo.ConfigRepository
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** ConfigRepository.updateAppConfig against the stand-in server's config and categories. */
@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PrefHelper(context)
    /**
     * The DAO comes from DBHelper's shared instance, so its rows outlive a single repository;
     * setUp clears them.
     */
    private val categoryDao = DBHelper.getInstance(context).database.getCategoriesDao()
    /**
     * Every URL asserted below is built from this address, so the server must serve its assets
     * under it.
     */
    private val base = "http://127.0.0.1:8089"
    /**
     * All seven category topics the server's categories carry; with no favourites, the update
     * subscribes every one of them.
     */
    private val categoryTopics = setOf(
        "sdsu-football", "sdsu-mens-basketball", "sdsu-womens-basketball", "sd-legion", "sd-wave",
        "sdsu-baseball", "stadium-concerts"
    )

    @Before
    fun setUp() {
        // Forgets the topics subscribed by earlier tests, so each assertion sees only this test's
        // update.
        FirebaseMessaging.resetStandIn()
        // Removes any stored favourites and notification choices, so each test starts with none.
        runBlocking { categoryDao.updateCategoriesLocalInfo(emptyList()) }
    }

    @Test
    fun updateStoresPrefsMenusCategoriesAndLocationsAndSubscribesAll() {
        val repo = update()

        assertEquals("$base/images/blue.png", prefs.splashUrl)
        assertEquals("$base/images/red.png", prefs.logoUrl)
        assertEquals("$base/images/orange.png", prefs.smallLogoUrl)
        assertEquals("$base/images/yellow.png", prefs.splashLogoUrl)
        assertTrue(prefs.isGamedayEnabled)
        assertEquals(2L, prefs.gamedayPageId)
        assertEquals(1L, prefs.homePageId)
        assertEquals("sdsu-all", prefs.pushMainTopic)
        assertEquals("$base/ads/banner.html", prefs.bannerAdsUrl)
        assertEquals("America/Los_Angeles", prefs.timezone)
        assertEquals("$base/web/chat", prefs.chatUrl)

        val menu = valueOf(repo.observeAppMenu())
        assertEquals("About the Stadium", menu.first().name)
        // Each menu entry's sort equals its position, 0 through 6.
        assertEquals(menu.indices.toList(), menu.map { it.sort })
        assertEquals(7, menu.size)
        assertEquals(listOf("My Tickets", "Upcoming Events"), valueOf(repo.observeQLMenu()).take(2).map { it.name })

        val categories = runBlocking(Dispatchers.IO) { repo.getCategoriesLocal() }
        // Only the first two are checked for order; the full set is compared without order on the
        // next line.
        assertEquals(listOf("sdsu-football", "sdsu-mens-basketball"), categories.take(2).map { it.category.pushTopic })
        assertEquals(categoryTopics, categories.map { it.category.pushTopic }.toSet())

        // The entry without a topic and the one without coordinates are skipped.
        val locations = runBlocking { DBHelper.getInstance(context).database.configDao.getPushLocations() }
        assertEquals(
            setOf("geo-snapdragon-stadium", "geo-viejas-arena", "geo-tony-gwynn-stadium"),
            locations.map { it.topic }.toSet()
        )

        // No favourites: the main topic and every category's topic.
        assertEquals(categoryTopics + "sdsu-all", FirebaseMessaging.getInstance().subscribedTopics)
    }

    @Test
    fun favouritesSubscribeOnlyTheirNotifiedTopicsAndDisabledNotificationsNone() {
        runBlocking {
            // The expected topics are the main topic plus those for ids 1 and 3, whose third
            // argument is true; id 2, with false there, is left out.
            categoryDao.saveCategoriesLocalInfo(
                listOf(CategoryLocalInfo(1, true, true), CategoryLocalInfo(2, true, false), CategoryLocalInfo(3, false, true))
            )
        }
        update()
        assertEquals(setOf("sdsu-all", "sdsu-football", "sdsu-womens-basketball"), FirebaseMessaging.getInstance().subscribedTopics)

        // With notifications off, the update leaves no topic subscribed, the main topic included.
        prefs.isNotificationsEnabled = false
        update()
        assertEquals(emptySet<String>(), FirebaseMessaging.getInstance().subscribedTopics)
    }

    @Test
    fun chatUrlOnlyWhenFlagIsTrueAndTimezoneDefaults() {
        // Reads the server's current values first, so the finally block can put them back exactly.
        val original = JSONObject(get("/api/v2/config")).getJSONObject("data")
        try {
            // A false flag leaves no chat URL, and a null timezone falls back to America/New_York.
            ScreensDriver.post("/test/config", """{"is_chat_integration_enabled": false, "timezone": null}""")
            update()
            assertNull(prefs.chatUrl)
            assertEquals("America/New_York", prefs.timezone)

            // A null flag is treated like false; the timezone is not checked this time.
            ScreensDriver.post("/test/config", """{"is_chat_integration_enabled": null}""")
            update()
            assertNull(prefs.chatUrl)
        } finally {
            ScreensDriver.post("/test/config", JSONObject()
                .put("is_chat_integration_enabled", original.get("is_chat_integration_enabled"))
                .put("timezone", original.get("timezone")).toString())
        }
    }

    @Test
    fun aConfigThatDoesNotArriveKeepsTheStoredOne() {
        // The first update stores a complete config, which the failed second update must leave in
        // place.
        update()
        try {
            // A body that does not parse is a failed fetch.
            ScreensDriver.post("/test/config", """{"home_page_id": "none"}""")
            val repo = update()
            // Splash URL, home page id and chat URL all still hold the values from the first
            // update.
            assertEquals(listOf("$base/images/blue.png", 1L, "$base/web/chat"), listOf(prefs.splashUrl, prefs.homePageId, prefs.chatUrl))
            assertEquals(7, valueOf(repo.observeAppMenu()).size)
            assertTrue("sdsu-all" in FirebaseMessaging.getInstance().subscribedTopics)
        } finally {
            // Puts back home page id 1, which the first test expects.
            ScreensDriver.post("/test/config", """{"home_page_id": 1}""")
        }
    }

    /** Runs the update off the main thread, as the view models do, then lets the topic Tasks run. */
    private fun update(): ConfigRepository {
        val repo = ConfigRepository(context)
        runBlocking(Dispatchers.IO) { repo.updateAppConfig() }
        shadowOf(Looper.getMainLooper()).idle()
        return repo
    }

    /** Room fills the LiveData from its own thread and posts the value to the main looper. */
    private fun <T> valueOf(liveData: LiveData<T>): T {
        // An active observer is needed, or the LiveData never starts loading; the observer stays
        // registered.
        liveData.observeForever { }
        // Polls up to 100 times with 20 ms pauses, about two seconds plus idle time, and treats
        // null as not yet loaded.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    /**
     * Reads the raw response body straight from the server, outside the app's own clients.
     */
    private fun get(path: String): String =
        (URL(base + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
}
