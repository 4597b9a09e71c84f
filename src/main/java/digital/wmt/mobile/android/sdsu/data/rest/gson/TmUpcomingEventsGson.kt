/*
 * Holds two nullable integer counts parsed from an upcoming-events response.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TmUpcomingEventsGson {
    var _total: Int? = null
    var ticketmaster: Int? = null
}
