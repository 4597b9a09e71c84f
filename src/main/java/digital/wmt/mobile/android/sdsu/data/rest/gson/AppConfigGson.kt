package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * The app configuration. Every field is optional and stays null when the response omits it.
 */
class AppConfigGson {
    var images: ImagesGson? = null
    var gameday: GamedayConfigGson? = null
    var home_page_id: Long? = null
    var default_push_notification_topic: String? = null
    var ads_invocation_url: String? = null
    var timezone: String? = null
    var is_chat_integration_enabled: Boolean? = null
    var chat_integration_url: String? = null
    var menu: Array<MenuItemGson>? = null
    var quick_links: Array<MenuItemGson>? = null

    /**
     * A val, so a null check on it smart-casts the list for the code that follows. Gson still
     * fills it through reflection.
     */
    val push_notification_topics: Array<GeoPushGson>? = null
}
