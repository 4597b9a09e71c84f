/*
 * One entry of a buttons block's data; ButtonsBlockGson adds each to its items.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class ButtonItemGson {
    var button_label: String? = null
    var button_url: String? = null
}
