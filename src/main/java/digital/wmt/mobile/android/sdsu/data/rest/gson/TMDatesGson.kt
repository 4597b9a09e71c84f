/*
 * Groups the start date, status, multi-day flag and the timezone that
 * TMEventGson.dateTimeFormatted reads.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TMDatesGson {
    var start: TMDateGson? = null
    var timezone: String? = null
    var status: TMStatusGson? = null
    var spanMultipleDays: Boolean? = null
}
