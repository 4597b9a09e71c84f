/*
 * Paging values read from JSON: current and last page, the from and to bounds, and a total, each
 * null when absent.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class MetaGson {
    var current_page: Int? = null
    var from: Int? = null
    var last_page: Int? = null
    var to: Int? = null
    var total: Int? = null
}
