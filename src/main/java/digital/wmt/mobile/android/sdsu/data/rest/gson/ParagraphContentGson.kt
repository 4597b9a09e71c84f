/*
 * Carries the paragraph text that ParagraphBlockGson copies into its ParagraphBlock.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class ParagraphContentGson {
    var paragraph:String? = null
}
