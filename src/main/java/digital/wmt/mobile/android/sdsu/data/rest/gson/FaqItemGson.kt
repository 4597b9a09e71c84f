package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * title is the question and content the answer, as HTML.
 */
class FaqItemGson {
    var title: String? = null
    var content: String? = null

    override fun equals(other: Any?): Boolean {
        return other is FaqItemGson && title == other.title && content == other.content
    }

    /**
     * Sums the fields equals compares; a null adds 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result += content?.hashCode() ?: 0
        return result * 31
    }
}
