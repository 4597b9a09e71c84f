package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * A missing width or height counts as 0 when TMEventGson picks its largest image.
 */
class TMImageGson {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
}
