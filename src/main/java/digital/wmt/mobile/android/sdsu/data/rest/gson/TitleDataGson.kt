/*
 * Holds the title and pre-title text from the data section of a title block.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class TitleDataGson {
    var title: String? = null
    var pre_title: String? = null
}
