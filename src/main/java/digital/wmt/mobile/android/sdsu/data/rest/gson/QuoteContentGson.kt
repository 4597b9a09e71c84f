/*
 * A quote's text and author, each null when the response omits it.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class QuoteContentGson {
    var content: String? = null
    var author: String? = null
}
