/*
 * Holds date and time strings plus nullable Boolean flags; every field may be absent.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TMDateGson {
    var dateTime: String? = null
    var localDate: String? = null
    var localTime: String? = null
    var dateTBD: Boolean? = null
    var dateTBA: Boolean? = null
    var timeTBA: Boolean? = null
    var noSpecificTime: Boolean? = null
}
