/*
 * JSON content of an image block: a link, a caption and a picture, each null when absent.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class ImageBlockContentGson {
    var url: String? = null
    var caption: String? = null
    var picture: ImageGson? = null
}
