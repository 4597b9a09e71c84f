/*
 * Holds three optional logo images read from JSON, each null when absent.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class LogosGson {
    var presented_by_logo: ImageGson? = null
    var top_left_sponsor_logo: ImageGson? = null
    var top_bar_sponsor_logo: ImageGson? = null
}
