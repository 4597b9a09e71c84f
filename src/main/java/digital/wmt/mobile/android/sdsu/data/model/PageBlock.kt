/*
 * Serves as the base class for page content blocks. The id, type and sort define equality, while
 * viewType is carried along but left out of equality and hashing.
 */
package digital.wmt.mobile.android.sdsu.data.model

open class PageBlock(var id: Long, var type: String?, var sort: Int, var viewType: Int) {
    override fun equals(other: Any?): Boolean {
        return other is PageBlock
                && id == other.id
                && type == other.type
                && sort == other.sort
    }

    /**
     * Adds the hashes of the same three fields that equals compares, then multiplies the sum by
     * 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result += type?.hashCode() ?: 0
        result += sort.hashCode()
        return 31 * result
    }
}
