/*
 * Refreshes the app's remote configuration and keeps menus, categories, push-topic subscriptions
 * and geofences in step with it. The main path is updateAppConfig. It fetches the config, writes
 * single values to preferences and replaces the stored menu rows. It then refreshes categories,
 * decides each category's topic subscription, replaces the saved push locations and finally calls
 * restartGeofences. The other methods read or observe the stored data, and the two permission
 * flags are computed once, when the repository is constructed.
 */
package digital.wmt.mobile.android.sdsu.data.repo

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

import digital.wmt.mobile.android.sdsu.data.db.DBHelper
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocalInfo
import digital.wmt.mobile.android.sdsu.data.model.GeoPush
import digital.wmt.mobile.android.sdsu.data.model.MenuLink
import digital.wmt.mobile.android.sdsu.data.rest.WMTRestClient
import digital.wmt.mobile.android.sdsu.data.rest.gson.AppConfigGson
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Utils

class ConfigRepository(context: Context) {

    private val restClient = WMTRestClient()
    private val prefs = PrefHelper(context)
    private val categoryDao = DBHelper.getInstance(context).database.getCategoriesDao()
    private val configDao = DBHelper.getInstance(context).database.configDao

    /**
     * May be null; when it is, geofences are neither removed nor added.
     */
    private val geofencePendingIntent: PendingIntent? = Utils.getGeofencePendingIntent(context)
    private val geofencingClient = LocationServices.getGeofencingClient(context)

    private val hasFineLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Below Android 10 background location is not a separate permission, so the flag is true
     * there.
     */
    private val hasBgLocationPermission: Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Unsubscribes the topic of every saved push location and skips entries whose topic is null;
     * it leaves the saved rows in place.
     */
    suspend fun unsubscribeFromGeoPushes() {
        configDao.getPushLocations().forEach {
            it.topic?.let { topic -> Utils.unsubscribeFromChannel(topic) }
        }
    }

    /**
     * Returns null rather than a request when the saved locations yield no geofences.
     */
    suspend fun getGeofenceRequest(): GeofencingRequest? {
        val geofences = Utils.getGeofencesList(configDao.getPushLocations())
        return if (geofences.isNotEmpty()) Utils.getGeofencingRequest(geofences) else null
    }

    /**
     * The "app_menu" key must match the string updateAppConfig writes its menu rows under, and
     * "quick_links" likewise.
     */
    fun observeAppMenu() = configDao.observeMenuItems("app_menu")

    fun observeQLMenu() = configDao.observeMenuItems("quick_links")

    fun observeCategoriesLocal() = categoryDao.observeCategories()

    fun observeTopCategoriesLocal() = categoryDao.observeTopCategories()

    suspend fun getCategoriesLocal() = categoryDao.getCategoriesLocal()

    /**
     * Fetches only; nothing is stored, unlike updateAppConfig.
     */
    suspend fun getAppConfig(): AppConfigGson? {
        return restClient.getConfig()
    }

    suspend fun updateCategoriesLocalInfo(items: List<CategoryLocalInfo>) {
        categoryDao.saveCategoriesLocalInfo(items)
    }

    suspend fun updateAppConfig(): AppConfigGson? {
        // The old main topic is dropped first, so a config that changes the topic does not leave
        // the old one subscribed.
        prefs.pushMainTopic?.let {
            Utils.unsubscribeFromChannel(it)
        }
        val config = restClient.getConfig()
        // A failed fetch keeps the stored config; the main topic dropped above is subscribed again.
        if (config == null) {
            if (prefs.isNotificationsEnabled) Utils.subscribeToChannel(prefs.pushMainTopic)
            return null
        }

        /* Saving configs */
        prefs.splashUrl = config?.images?.splash_image?.image_url
        prefs.logoUrl = config?.images?.logo_image?.image_url
        prefs.smallLogoUrl = config?.images?.logo_small_image?.image_url
        prefs.splashLogoUrl = config?.images?.splash_logo?.image_url
        prefs.gamedayPageId = config?.gameday?.gameday_page_id ?: -1L
        prefs.isGamedayEnabled = config?.gameday?.gameday_enabled ?: false
        prefs.homePageId = config?.home_page_id ?: -1L
        prefs.pushMainTopic = config?.default_push_notification_topic
        prefs.bannerAdsUrl = config?.ads_invocation_url
        prefs.timezone = config?.timezone ?: "America/New_York"
        // The chat URL is kept only when the flag is exactly true; false or null stores null.
        prefs.chatUrl = config?.takeIf {
            it.is_chat_integration_enabled == true
        }?.chat_integration_url


        // This subscribes the main topic from the new config, not the one dropped at the start.
        if (prefs.isNotificationsEnabled) Utils.subscribeToChannel(prefs.pushMainTopic)

        val appMenu: ArrayList<MenuLink> = ArrayList()
        // The index is the item's position in the config list, so the third entry gets index 2. A
        // missing menu still passes an empty list to updateMenuItems.
        config?.menu?.forEachIndexed { index, it -> appMenu.add(it.getMenuLink("app_menu", index)) }
        configDao.updateMenuItems(appMenu, "app_menu")

        val qlMenu: ArrayList<MenuLink> = ArrayList()
        config?.quick_links?.forEachIndexed { index, it -> qlMenu.add(it.getMenuLink("quick_links", index)) }
        configDao.updateMenuItems(qlMenu, "quick_links")

        val categories = restClient.getCategories()
        // Categories are re-read after the update so that each one comes back joined with its
        // local info.
        categoryDao.updateCategories(categories)

        val categoriesLocal = categoryDao.getCategoriesLocal()
        val favorites = categoryDao.getFavoriteCategories()

        // With notifications off, every category topic is unsubscribed. With notifications on and
        // no favorites, every topic is subscribed. With favorites present, only categories whose
        // local info has notifications_enabled true are subscribed. For example, if three
        // categories exist and one has notifications_enabled true, one is subscribed and two are
        // unsubscribed.
        if (favorites.isEmpty()) {
            if (prefs.isNotificationsEnabled) {
                categoriesLocal.forEach {
                    Utils.subscribeToChannel(it.category.pushTopic)
                }
            } else {
                categoriesLocal.forEach {
                    Utils.unsubscribeFromChannel(it.category.pushTopic)
                }
            }
        } else {
            if (prefs.isNotificationsEnabled) {
                categoriesLocal.forEach {
                    // A null localInfo counts as not enabled.
                    if (it.localInfo?.notifications_enabled == true)
                        Utils.subscribeToChannel(it.category.pushTopic)
                    else
                        Utils.unsubscribeFromChannel(it.category.pushTopic)
                }
            } else {
                categoriesLocal.forEach {
                    Utils.unsubscribeFromChannel(it.category.pushTopic)
                }
            }
        }

        val locations = arrayListOf<GeoPush>()

        // The saved locations' topics are dropped before the new list replaces them, so a location
        // left out of the config does not stay subscribed or saved.
        unsubscribeFromGeoPushes()
        if (config?.push_notification_topics == null) {
            configDao.clearPushLocations()
        } else {
            config.push_notification_topics.forEach {
                // Entries that fromGson turns into null are skipped but still logged, with null
                // fields.
                val location = GeoPush.fromGson(it)
                location?.let { push ->
                    locations.add(push)
                }
                Log.d("Geofences", "${location?.topic}: ${location?.title} [${location?.lat}/${location?.lon}]")
            }
            // Clearing before saving makes the new list replace the old one rather than add to it.
            configDao.clearPushLocations()
            configDao.savePushLocations(locations)
        }

        // Receives the freshly parsed list, which is empty when the config had no push topics.
        restartGeofences(locations)

        return config
    }

    /**
     * By this point the saved locations are the new ones, so this unsubscribe drops the new
     * locations' topics. Geofences are then removed and, if allowed, added again for the given
     * list.
     */
    private suspend fun restartGeofences(locations: List<GeoPush>) {
        Log.d("Geofences", "restartGeofences")
        unsubscribeFromGeoPushes()
        try {
            // Uses the flags captured at construction, so a permission granted later is not seen
            // by this instance.
            if (!hasFineLocationPermission || !hasBgLocationPermission) {
                Log.d("Geofences", "failed start tracking geofences during new config loading - location permission are disabled")
            } else {
                val shouldEnableLocations = prefs.isLocationsEnabled
                // Removal and addition are both asynchronous and neither is awaited; the add
                // request is issued right after the remove request. Their results appear only in
                // the listeners' logs.
                geofencePendingIntent?.let { pendingIntent ->
                    geofencingClient.removeGeofences(pendingIntent)
                        .addOnSuccessListener {
                            Log.d("Geofences", "Removed geofences during new config loading")
                        }
                        .addOnFailureListener { e ->
                            Log.e("Geofences", "Failed removing geofences during new config loading")
                            e.printStackTrace()
                        }
                }
                // The user's locations preference decides whether geofences are added back once
                // the old ones are removed.
                if (shouldEnableLocations) {
                    val geofences = Utils.getGeofencesList(locations)
                    if (geofences.isEmpty()) {
                        Log.d("Geofences", "failed start tracking geofences during new config loading - no locations")
                    } else {
                        geofencePendingIntent?.let { pendingIntent ->
                            val request = Utils.getGeofencingRequest(geofences)
                            geofencingClient.addGeofences(request, pendingIntent)
                                .addOnSuccessListener {
                                    Log.d("Geofences", "start tracking geofences during new config loading")
                                }
                                .addOnFailureListener { e ->
                                    Log.e("Geofences", "failed start tracking geofences during new config loading")
                                    e.printStackTrace()
                                }
                        }
                    }
                } else {
                    Log.d("Geofences", "failed start tracking geofences during new config loading - locations are disabled")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
