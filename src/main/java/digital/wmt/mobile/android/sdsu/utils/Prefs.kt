/*
 * Holds the file name and key strings for the shared preferences that PrefHelper reads and writes.
 */
package digital.wmt.mobile.android.sdsu.utils

object Prefs {
    /**
     * Name of the preferences file; changing it makes the app open a new, empty file and lose
     * access to values already saved.
     */
    const val prefsName = "prefsGeneral"
    /**
     * Each key must stay unique and keep one value type, since the same string addresses one
     * stored entry.
     */
    const val PREF_SPLASH_URL = "prefSplashUrl"
    const val PREF_SPLASH_LOGO_URL = "prefSplashLogoUrl"
    const val PREF_LOGO_URL = "prefLogoUrl"
    const val PREF_LOGO_SMALL_URL = "prefLogoSmallUrl"
    const val PREF_GAMEDAY_ENABLED = "prefGamedayEnabled"
    const val PREF_GAMEDAY_PAGE_ID = "prefGamedayPageId"
    const val PREF_GAMEDAY_PAGE_THEME = "prefGamedayPageTheme"
    const val PREF_GAMEDAY_LABEL = "prefGamedayLabel"
    const val PREF_FIRST_LAUNCH = "prefFirstLaunch"
    const val PREF_PUSH_TOPIC_MAIN = "prefPushTopicMain"
    const val PREF_ADS_URL  = "prefAdsUrl"
    const val PREF_LOCATION_SERVICES  = "prefLocationServices"
    const val PREF_SERVER_TIME = "prefServerTime"
    const val PREF_NOTIFICATIONS = "prefNotifications"
    const val PREF_HOST_DEFAULT = "prefHostDefault"
    const val PREF_HOME_FILTER = "prefHomeFilter"
    const val PREF_HOME_PAGE_ID = "prefHomePageId"
    const val PREF_CHAT_URL = "prefChatUrl"
    const val PREF_VIDEO_AUTOPLAY = "prefVideoAutoplay"
}
