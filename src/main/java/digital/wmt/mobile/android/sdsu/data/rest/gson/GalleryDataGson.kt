/*
 * Holds the image array of a gallery block; it is null when the JSON omits it.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class GalleryDataGson {
    var images: Array<ImageGson>? = null
}
