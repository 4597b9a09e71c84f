/*
 * Pairs a category id with nullable selection and notification-enabled flags.
 */
package digital.wmt.mobile.android.sdsu.data.model

data class CategoryLocalInfo(
        var id: Long,
        var is_selected: Boolean?,
        var notifications_enabled: Boolean?
)
