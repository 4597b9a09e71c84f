/*
 * Holds the background type and action button label that PageGson copies into Page.
 */
package digital.wmt.mobile.android.sdsu.data.rest.gson

class PageSettingsGson {
    var background_type: String? = null
    var call_in_action_button_label:String? = null
}
