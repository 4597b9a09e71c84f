/*
 * Category record in which only hideFromTopBar can change; as a data class, its equals, hashCode
 * and copy cover all ten fields.
 */
package digital.wmt.mobile.android.sdsu.data.model

data class Category(
    val id: Long,
    val name: String?,
    val isEnabled: Boolean?,
    val sort: Int?,
    val pushTopic: String?,
    val ticketmasterAttractionId: String?,
    val carbonhouseId: String?,
    val pageId: Long?,
    val iconUrl: String?,
    var hideFromTopBar: Boolean?
)
