/*
 * Holds one event record and derives display values from it: a title, the start time formatted as
 * month, day and time in the US locale, and the URL of the largest image. equals and hashCode use
 * only id, name and start_date_time, so two records that match on those three compare equal even
 * when their other fields differ.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.utils.Utils
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class TMEventGson {
    var id: Long? = null
    var key: String? = null
    var url: String? = null
    var type: String? = null
    var name: String? = null
    var images: Array<TMImageGson>? = null
    var dates: TMDatesGson? = null
    var attractions: Array<TMVenueGson>? = null
    var venues: Array<TMVenueGson>? = null

    var start_date_time: String? = null

    val title:String?
        get() = name

    /**
     * Converts start_date_time without a timezone. Any exception is printed and yields null, and a
     * null start also yields null.
     */
    val originalDateTimeFormatted: String?
        get() {
            return try {
                start_date_time?.let {
                    DateTimeFormatter.ofPattern("MMMM d \u2022 h:mm a", Locale.US).format(Utils.getLocalDateTime(it))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

    val dateTimeFormatted: String?
        get() {
            // Passes dates.timezone to Utils.getLocalDateTime when it is present, otherwise uses
            // the single-argument form. A null start_date_time yields null.
            return dates?.timezone.let {
                val startDateTime = start_date_time ?: return@let null
                val dateTime = if (it != null) Utils.getLocalDateTime(it, startDateTime) else Utils.getLocalDateTime(startDateTime)
                return@let DateTimeFormatter.ofPattern("MMMM d \u2022 h:mm a", Locale.US).format(dateTime)
            }
        }

    // Largest image (by area) first
    val imageUrl: String?
        get() {
            // Sorts the images array itself, counting a missing width or height as 0, so a 100x50
            // image (5000) comes before a 40x40 image (1600). A null or empty array yields null.
            images
                    ?.also {
                        if (it.size > 1) {
                            it.sortWith(Comparator { o1, o2 ->
                                val size1 = (o1.width ?: 0) * (o1.height ?: 0)
                                val size2 = (o2.width ?: 0) * (o2.height ?: 0)
                                return@Comparator size2.compareTo(size1)
                            })
                        }
                    }
                    ?.also {
                        return it.firstOrNull()?.url
                    }

            return null
        }

    override fun equals(other: Any?): Boolean {
        if (other !is TMEventGson) return false
        return id == other.id && name == other.name && start_date_time == other.start_date_time
    }

    override fun hashCode(): Int {
        // Adds the three fields' hashes, with null counting as 0, then multiplies the sum by 31.
        var result = id.hashCode()
        result += name.hashCode()
        result += start_date_time.hashCode()
        result *= 31
        return result
    }
}
