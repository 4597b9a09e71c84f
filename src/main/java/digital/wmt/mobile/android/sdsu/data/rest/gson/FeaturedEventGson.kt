/*
 * Holds one featured event parsed from JSON and turns its raw event_date into a label such as
 * "March 5", using pattern "MMMM d" in US English. Both formatters use the given time zone, or
 * "America/New_York" when it is null, and differ only in which Utils parser they call. equals and
 * hashCode compare the image by its image_url alone.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.utils.Utils
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

class FeaturedEventGson {

    var image: ImageGson? = null
    var event_date: String? = null
    var title: String? = null
    var url: String? = null

    /**
     * Like getDateFormatted, this returns null when event_date is null and the raw event_date when
     * Utils throws, so callers get either a label or the server text.
     */
    fun getOriginalDateFormatted(timeZone: String?): String? {
        if (event_date != null) {
            try {
                val date = Utils.getServerDateTime(
                    timeZone ?: "America/New_York",
                    event_date!!
                )
                return date.format(
                    DateTimeFormatter.ofPattern(
                        "MMMM d",
                        Locale.US
                    )
                ) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return event_date
    }

    fun getDateFormatted(timeZone: String?): String? {
        if (event_date != null) {
            try {
                val date = Utils.getLocalDateTime(
                    timeZone ?: "America/New_York",
                    event_date!!
                )
                return date.format(
                    DateTimeFormatter.ofPattern(
                        "MMMM d",
                        Locale.US
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return event_date
    }

    override fun equals(other: Any?): Boolean {
        if (other is FeaturedEventGson) {
            return this.image?.image_url == other.image?.image_url
                    && this.event_date == other.event_date
                    && this.title == other.title
                    && this.url == other.url
        }
        return false
    }

    /**
     * Sums the hashes of the four values equals compares, using 0 for null, then multiplies by 31;
     * a title hashing to 7 with every other value null gives 217.
     */
    override fun hashCode(): Int {
        var result = image?.image_url?.hashCode() ?: 0
        result += event_date?.hashCode() ?: 0
        result += title?.hashCode() ?: 0
        result += url?.hashCode() ?: 0
        result *= 31
        return result
    }
}
