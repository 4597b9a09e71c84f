/*
 * Holds an article header's image URL, raw date string and title as a page block, and turns the
 * date into display text. Equality needs the same subclass, all three fields equal and PageBlock's
 * own check to pass.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson
import digital.wmt.mobile.android.sdsu.utils.Utils
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class ArticleHeaderBlock(id: Long, sort: Int) : PageBlock(id, PageContentBlockGson.TypeArticleHeader, sort, PageContentBlockGson.ViewTypeArticleHeader) {
    var imageUrl: String? = null
    var date: String? = null
    var title: String? = null

    /**
     * Returns the raw date unchanged when it is null or when Utils gives back no local date-time.
     * Otherwise it formats with US month names, e.g. "January 7, 2021". A null timezone picks the
     * one-argument Utils overload.
     */
    fun getDateFormatted(timezone: String?): String? {
        var result: String? = date
        if (date != null) {
            val localDateTime =
                if (timezone == null) Utils.getLocalDateTime(date!!)
                else Utils.getLocalDateTime(timezone, date!!)

            val formatter = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)
            if (localDateTime != null) result = formatter.format(localDateTime)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is ArticleHeaderBlock && super.equals(other) &&
                imageUrl == other.imageUrl &&
                date == other.date &&
                title == other.title
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null field, so unset fields never throw here.
        return ((imageUrl.hashCode() + date.hashCode() + title.hashCode()) * 31
                + super.hashCode())
    }
}
