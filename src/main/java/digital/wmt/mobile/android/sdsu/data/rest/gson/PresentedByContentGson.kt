package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * A missing hide_presented_by_text stays null, which the block reads as false.
 */
class PresentedByContentGson {
    var url: String? = null
    var image: ImageGson? = null
    var hide_presented_by_text: Boolean? = null
}
