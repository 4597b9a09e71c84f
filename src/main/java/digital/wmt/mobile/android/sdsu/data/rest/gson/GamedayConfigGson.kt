/*
 * Carries a gameday flag and a page id read from JSON, each null when absent.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class GamedayConfigGson {
    var gameday_enabled: Boolean? = null
    var gameday_page_id: Long? = null
}
