/*
 * Gathers stateless helpers for geofencing, sign-in, URL routing, WebView setup, unit and time
 * conversion, and Firebase topic subscriptions. The geofence helpers are meant to be chained:
 * getGeofencesList builds the fences, getGeofencingRequest wraps them, and
 * getGeofencePendingIntent supplies the broadcast that receives their transitions.
 * handleUrlNavigation sends app-scheme links to SDK screens or the NavController, and wraps any
 * other link with getUrlDeeplink. The object keeps no state between calls.
 */
package digital.wmt.mobile.android.sdsu.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.webkit.WebView
import androidx.navigation.NavController
import com.firebase.ui.auth.AuthUI
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.firebase.messaging.FirebaseMessaging
import com.venuenext.vnwebsdk.VNNavigationController
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.GeoPush
import digital.wmt.mobile.android.sdsu.ui.tickets.PresenceSdkHostActivity
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object Utils {
    const val TAG: String = "Utils"
    /**
     * Builds one geofence per usable GeoPush, using its topic as the request id, so a later
     * transition can be matched back to a topic.
     */
    fun getGeofencesList(locations: List<GeoPush>): List<Geofence> {
        val geofences = arrayListOf<Geofence>()

        locations.forEach { it ->
            val lat: Double = it.lat
            val lon: Double = it.lon
            val topic: String = it.topic ?: ""
            val radiusInFeet: Double = it.radius ?: 0.0
            val radiusInMeters: Double = radiusInFeet * 0.3048 // Convert feet radius to meters
            // Radii under 150 m are raised to 150 m. For example, 300 ft becomes 91.44 m and then
            // 150 m, 1000 ft stays at 304.8 m, and a missing radius becomes 150 m.
            val radius: Double = if (radiusInMeters <= 150) 150.0 else radiusInMeters

            // Locations are skipped only when both coordinates are missing
            if ((lat != 0.0 || lon != 0.0) && topic != "") {
                Log.d("Geofences", "Set geofence $topic to $radius meters")
                val geofence = Geofence.Builder()
                    .setRequestId(topic)
                    .setCircularRegion(lat, lon, radius.toFloat())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setNotificationResponsiveness(5 * 60 * 1000)
                    .build()
                geofences.add(geofence)
            }
        }
        return geofences
    }

    fun getGeofencingRequest(geofencesList: List<Geofence>) =
        GeofencingRequest.Builder().apply {
            // A device that is already inside a fence when it is registered gets an enter event at
            // once.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            addGeofences(geofencesList)
        }.build()

    /**
     * Returns null when there is no context. Request code 0 and the same explicit intent yield the
     * same PendingIntent on every call, and FLAG_UPDATE_CURRENT refreshes its extras.
     */
    fun getGeofencePendingIntent(context: Context?): PendingIntent? {
        context?.let { context ->
            val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            // Android 12 and later require a mutability flag; a mutable intent lets the system
            // attach the geofence event data.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        return null
    }

    /**
     * Offers three social providers with Smart Lock off, and always shows the method picker.
     */
    fun getSocialSignInIntent(theme: Int, logo: Int?): Intent {
        val providers = arrayListOf(
            AuthUI.IdpConfig.GoogleBuilder().build(),
            AuthUI.IdpConfig.FacebookBuilder().build(),
            AuthUI.IdpConfig.TwitterBuilder().build()
        )

        // Create sign-in intent
        return AuthUI.getInstance()
            .createSignInIntentBuilder()
            .setAvailableProviders(providers)
            .setIsSmartLockEnabled(false)
            .setAlwaysShowSignInMethodScreen(true)
            .setTheme(theme)
            .apply {
                // When logo is null, AuthUI's default header is kept.
                logo?.let {
                    setLogo(logo)
                }
            }
            .build()
    }

    fun getUrlDeeplink(link: String): Uri? {
        return try {
            // The link is encoded, so its own query and fragment stay in the url parameter.
            Uri.parse("wmt-sdsu://open-url?url=${Uri.encode(link)}")
        } catch (e: Exception) {
            // Parsing failures are printed and null is returned, so callers skip navigation.
            e.printStackTrace()
            null
        }
    }

    /**
     * Routes an app-scheme link by host: wifi, venuenext and ticketmaster/.../my_tickets open
     * screens outside the nav graph, and every other app link goes to the NavController as a deep
     * link. Links with other schemes are wrapped as an open-url deep link. A null navController or
     * context turns the matching branch into a no-op.
     */
    fun handleUrlNavigation(url: String, navController: NavController?, context: Context?) {
        try {
            val uri = Uri.parse(url)
            if (uri != null) {
                if (uri.scheme == "wmt-sdsu") {
                    when(uri.host) {
                        "wifi" -> {
                            openWifiSettings(context = context)
                        }
                        "venuenext" -> {
                            openVenueNext(context = context)
                        }

                        "ticketmaster" -> {
                            when (uri.lastPathSegment) {
                                "my_tickets" -> {
                                    openTmManageTickets(context = context)
                                }

                                else -> navController?.navigate(uri)
                            }
                        }

                        else -> {
                            navController?.navigate(uri)
                        }
                    }
                } else {
                    getUrlDeeplink(url)?.let {
                        navController?.navigate(it)
                    }
                }

            }
        } catch (e: Exception) {
            // Errors are printed and swallowed, including navigate rejecting a URI that matches no
            // destination.
            e.printStackTrace()
        }
    }

    // Open WiFi settings screen using an implicit intent
    fun openWifiSettings(context: Context?) {
        context?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    fun openVenueNext(context: Context?) {
        context?.let{
            VNNavigationController.showRvCs(it)
        }
    }

    fun openTmManageTickets(context: Context?) {
        context?.startActivity(Intent(context, PresenceSdkHostActivity::class.java))
    }

    /**
     * The result is truncated. At density 2.75, 100 px gives 36 dp. The system resources are used,
     * not a context's.
     */
    fun pxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * At density 2.75, 10 dp gives 27 px after truncation.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * The app token is derived from the package version and appended to the WebView's own user
     * agent.
     */
    fun setupDefaultWebViewSettings(webView: WebView?, context: Context?) {
        val wmtUserAgent = getWebViewUserAgentString(context)

        webView?.settings?.apply {
            val originalUserAgent = userAgentString

            // Append the app user agent to the default user agent
            if (originalUserAgent != null && !originalUserAgent.contains(wmtUserAgent)) {
                val updatedWMTUserAgent = "$originalUserAgent $wmtUserAgent"
                userAgentString = updatedWMTUserAgent
            }

            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            setSupportMultipleWindows(true)
        }

        // Back is consumed only on key-down while the page has history. Otherwise false lets the
        // host handle it.
        webView?.setOnKeyListener { _, keyCode, event ->
            // back press
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                webView.goBack()
                return@setOnKeyListener true
            }

            return@setOnKeyListener false
        }
    }

    // Get the web view user agent string
    fun getWebViewUserAgentString(context: Context?): String {
        val packageName = context?.packageName
        if (context != null && packageName != null) {
            // The version name fills the user_agent string resource, or 1.0 when it is null.
            // Without a context, a fixed string is returned.
            val packageInfo = context.packageManager?.getPackageInfo(packageName, 0)
            return context.getString(R.string.user_agent, packageInfo?.versionName ?: "1.0")
        }
        return "ExampleCo-Mobile-Snapdragon/1.0 (+https://exampleco.example/)"
    }

    // Get the app user agent
    fun getUserAgent(): String {
        // This is a constant that never reads the installed package version.
        return "ExampleCo-Mobile-Snapdragon/1.0.3 (+https://exampleco.example/)"
    }

    fun getLocalDateTime(datetime: String?) : LocalDateTime? {
        if (datetime == null) {
            return null
        }
        // Parsing to LocalDateTime keeps the text's wall-clock time and drops its offset. Null or
        // unparseable input gives null.
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val localDateTime: LocalDateTime? = try {
            LocalDateTime.parse(datetime, formatter)
        } catch (e: Exception) {
            null
        }
        Log.d("DateTime", "from $datetime to $localDateTime")
        return localDateTime
    }

    fun getServerDateTime(serverZoneId: String, dateTimeText: String) : LocalDateTime {
        val utc0 = ZoneId.of("UTC+0")
        val toZoneId = ZoneId.of(serverZoneId)
        // The parsed offset is discarded: the wall-clock time is read as UTC and then moved to
        // serverZoneId. For example, 18:00 with any offset and zone "UTC-7" gives 11:00. A bad
        // zone id or text throws.
        val localDateTime = ZonedDateTime.parse(dateTimeText, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            .withZoneSameLocal(utc0)
            .withZoneSameInstant(toZoneId)
            .toLocalDateTime()
        Log.d("DateTime", "getServerDateTime: from $dateTimeText to $localDateTime")
        return localDateTime
    }

    fun getLocalDateTime(zoneId: String, dateTimeText: String) : LocalDateTime {
        val deviceZoneId = ZoneId.systemDefault()
        val sourceZoneId = ZoneId.of(zoneId)
        // The text's wall-clock time is read in zoneId, ignoring its offset, then shifted to the
        // device zone. For example, 18:00 with zone "UTC-7" on a UTC device gives 01:00 the next
        // day.
        val localDateTime = ZonedDateTime.parse(dateTimeText, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            .withZoneSameLocal(sourceZoneId)
            .withZoneSameInstant(deviceZoneId)
            .toLocalDateTime()
        Log.d("DateTime", "from $dateTimeText to $localDateTime")
        return localDateTime
    }

    /**
     * A null topic is logged and ignored. The outcome is only logged, with no retry.
     */
    fun subscribeToChannel(topic: String?) {
        Log.d("FCM", "subscribeToChannel $topic")
        if (topic == null) {
            return
        }
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                var msg = "Subscribed to $topic"
                if (!task.isSuccessful) {
                    msg = "Subscribe to $topic failed"
                }
                Log.d("FCM", msg)
            }
    }

    fun unsubscribeFromChannel(topic: String?) {
        Log.d("FCM", "unsubscribeFromChannel $topic")
        // The same contract as subscribeToChannel applies: null is ignored and failures are only
        // logged.
        if (topic == null) {
            return
        }
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener { task ->
                var msg = "Unsubscribed from $topic"
                if (!task.isSuccessful) {
                    msg = "Unsubscribe from $topic failed"
                }
                Log.d("FCM", msg)
            }
    }
}
