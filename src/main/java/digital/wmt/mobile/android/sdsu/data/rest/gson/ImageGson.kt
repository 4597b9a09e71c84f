package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * An uploaded image. image_url is the picture itself; url is the link some blocks attach to it.
 */
class ImageGson {
    var image_url: String? = null
    var url: String? = null
}
