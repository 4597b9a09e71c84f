/*
 * One news item from JSON, with a date formatter and value equality. getDateFormatted parses
 * published_at through Utils.getLocalDateTime in the given zone, or "America/New_York" when that
 * is null, and formats it as month name and day in US English, such as "March 5". equals and
 * hashCode cover all seven fields, and they compare featured_image by its image_url only.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.utils.Utils
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

class NewsItemGson {
    var type: String? = null
    var title: String? = null
    var id: Long? = null
    var featured_image: ImageGson? = null
    var published_at: String? = null
    var short_description: String? = null
    var deeplink: String? = null

    /**
     * Returns null when published_at is null and the raw published_at when parsing throws, so the
     * result is either a label or the server text.
     */
    fun getDateFormatted(timeZone: String?): String? {
        if (published_at != null) {
            try {
                val date = Utils.getLocalDateTime(
                        timeZone ?: "America/New_York",
                        published_at!!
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
        return published_at
    }

    override fun equals(other: Any?): Boolean {
        if (other is NewsItemGson) {
            return this.id == other.id
                    && this.type == other.type
                    && this.title == other.title
                    && this.featured_image?.image_url == other.featured_image?.image_url
                    && this.published_at == other.published_at
                    && this.short_description == other.short_description
                    && this.deeplink == other.deeplink
        }
        return false
    }

    /**
     * Adds the field hashes, using 0 for each null, then multiplies by 31; because addition
     * commutes, the field order here need not match the order in equals.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result += title?.hashCode() ?: 0
        result += type?.hashCode() ?: 0
        result += featured_image?.image_url?.hashCode() ?: 0
        result += published_at?.hashCode() ?: 0
        result += short_description?.hashCode() ?: 0
        result += deeplink?.hashCode() ?: 0
        result *= 31
        return result
    }
}
