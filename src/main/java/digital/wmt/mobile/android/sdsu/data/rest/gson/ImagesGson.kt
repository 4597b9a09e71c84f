/*
 * Groups four optional images read from JSON: logo, small logo, splash image and splash logo.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class ImagesGson {
    var logo_image: ImageGson? = null
    var logo_small_image: ImageGson? = null
    var splash_image: ImageGson? = null
    var splash_logo: ImageGson? = null
}
