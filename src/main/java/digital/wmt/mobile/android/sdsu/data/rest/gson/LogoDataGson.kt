/*
 * JSON content of a logo block: a link and the logo image, both nullable.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class LogoDataGson {
    var url: String? = null
    var logo: ImageGson? = null
}
