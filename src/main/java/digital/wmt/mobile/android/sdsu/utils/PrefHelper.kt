/*
 * Wraps one private SharedPreferences file as typed properties: each getter reads its key from
 * Prefs with a fallback default, and each setter writes that key through an editor and commit().
 * When the context is null, prefs is null, so every getter returns its default and every setter
 * does nothing. Writes use commit(), which saves synchronously on the calling thread, and its
 * boolean result is discarded.
 */
package digital.wmt.mobile.android.sdsu.utils

import android.content.Context
import android.content.SharedPreferences

class PrefHelper(context: Context?) {
    /**
     * Opened in MODE_PRIVATE under Prefs.prefsName, so every instance built from a context of the
     * same app reads and writes the same stored file.
     */
    val prefs: SharedPreferences? = context?.getSharedPreferences(Prefs.prefsName, Context.MODE_PRIVATE)

    var chatUrl: String?
        get() = prefs?.getString(Prefs.PREF_CHAT_URL, null)
        set(url) {
            // Passing null to putString removes the key, so the getter then falls back to null
            // again.
            prefs?.edit()
                ?.putString(Prefs.PREF_CHAT_URL, url)
                ?.commit()
        }

    var bannerAdsUrl: String?
        get() = prefs?.getString(Prefs.PREF_ADS_URL, null)
        set(url) {
            prefs?.edit()
                    ?.putString(Prefs.PREF_ADS_URL, url)
                    ?.commit()
        }

    /**
     * The fallback applies both when the key is absent and when prefs is null, so this property
     * never returns null.
     */
    var timezone: String
        get() = prefs?.getString(Prefs.PREF_SERVER_TIME, "America/New_York") ?: "America/New_York"
        set(timezone) {
            prefs?.edit()
                    ?.putString(Prefs.PREF_SERVER_TIME, timezone)
                    ?.commit()
        }

    /**
     * Reads as true until something stores false under this key.
     */
    var isFirstLaunch: Boolean
        get() = prefs?.getBoolean(Prefs.PREF_FIRST_LAUNCH, true) ?: true
        set(state) {
            prefs?.edit()?.putBoolean(Prefs.PREF_FIRST_LAUNCH, state)?.commit()
        }

    var smallLogoUrl: String?
        get() = prefs?.getString(Prefs.PREF_LOGO_SMALL_URL, null)
        set(url) {
            prefs?.edit()?.putString(Prefs.PREF_LOGO_SMALL_URL, url)?.commit()
        }

    var logoUrl: String?
        get() = prefs?.getString(Prefs.PREF_LOGO_URL, null)
        set(url) {
            prefs?.edit()?.putString(Prefs.PREF_LOGO_URL, url)?.commit()
        }

    var splashUrl: String?
        get() = prefs?.getString(Prefs.PREF_SPLASH_URL, null)
        set(url) {
            prefs?.edit()?.putString(Prefs.PREF_SPLASH_URL, url)?.commit()
        }

    var splashLogoUrl: String?
        get() = prefs?.getString(Prefs.PREF_SPLASH_LOGO_URL, null)
        set(url) {
            prefs?.edit()?.putString(Prefs.PREF_SPLASH_LOGO_URL, url)?.commit()
        }

    /**
     * Values under this key must stay Boolean, because getBoolean throws ClassCastException when
     * the key holds another type.
     */
    var isGamedayEnabled: Boolean
        get() = prefs?.getBoolean(Prefs.PREF_GAMEDAY_ENABLED, false) ?: false
        set(state) {
            prefs?.edit()?.putBoolean(Prefs.PREF_GAMEDAY_ENABLED, state)?.commit()
        }

    /**
     * -1 means no id has been stored, or no preferences are available.
     */
    var gamedayPageId: Long
        get() = prefs?.getLong(Prefs.PREF_GAMEDAY_PAGE_ID, -1) ?: -1
        set(id) {
            prefs?.edit()?.putLong(Prefs.PREF_GAMEDAY_PAGE_ID, id)?.commit()
        }

    var homePageId: Long
        get() = prefs?.getLong(Prefs.PREF_HOME_PAGE_ID, -1) ?: -1
        set(id) {
            prefs?.edit()?.putLong(Prefs.PREF_HOME_PAGE_ID, id)?.commit()
        }

    var isNotificationsEnabled: Boolean
        get() = prefs?.getBoolean(Prefs.PREF_NOTIFICATIONS, true) ?: true
        set(state) {
            prefs?.edit()?.putBoolean(Prefs.PREF_NOTIFICATIONS, state)?.commit()
        }

    var pushMainTopic: String?
        get() = prefs?.getString(Prefs.PREF_PUSH_TOPIC_MAIN, null)
        set(topic) {
            prefs?.edit()?.putString(Prefs.PREF_PUSH_TOPIC_MAIN, topic)?.commit()
        }

    var isLocationsEnabled: Boolean
        get() = prefs?.getBoolean(Prefs.PREF_LOCATION_SERVICES, false) ?: false
        set(state) {
            prefs?.edit()?.putBoolean(Prefs.PREF_LOCATION_SERVICES, state)?.commit()
        }
}
