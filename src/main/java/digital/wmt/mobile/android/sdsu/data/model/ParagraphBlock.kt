/*
 * Holds a page block with a single paragraph of text. It equals another block only when both the
 * base fields and the text match.
 */
package digital.wmt.mobile.android.sdsu.data.model

import digital.wmt.mobile.android.sdsu.data.rest.gson.PageContentBlockGson

class ParagraphBlock : PageBlock {
    var paragraph: String? = null

    constructor(id: Long, sort: Int) : super(
        id, PageContentBlockGson.TypeParagraph, sort, PageContentBlockGson.ViewTypeParagraph
    )

    override fun equals(other: Any?): Boolean {
        return other is ParagraphBlock && super.equals(other)
                && paragraph == other.paragraph
    }

    override fun hashCode(): Int {
        // Multiplies the paragraph hash by 31 and adds the base hash. A null paragraph contributes
        // 0, which leaves only the base hash.
        return 31 * (paragraph?.hashCode() ?: 0) + super.hashCode()
    }
}
