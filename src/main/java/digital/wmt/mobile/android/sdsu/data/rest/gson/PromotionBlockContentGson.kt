package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * image is the picture shown (its url is read), while image_url is the link the picture opens.
 */
class PromotionBlockContentGson {
    var image: ImageGson? = null
    var image_url: String? = null
    var pre_title: String? = null
    var title: String? = null
    var description: String? = null
    var button_label: String? = null
    var url: String? = null
}
