/*
 * Supplies the buy-tickets screen's navigation actions by passing each call on to the shared
 * NavigationDirections.
 */
package digital.wmt.mobile.android.sdsu.ui.tickets

import androidx.navigation.NavDirections

import digital.wmt.mobile.android.sdsu.NavigationDirections

class BuyTicketsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPageFragment(pageId: Long): NavDirections = NavigationDirections.actionGlobalPageFragment(pageId)

        fun actionGlobalWebViewFragment(link: String): NavDirections = NavigationDirections.actionGlobalWebViewFragment(link)

        /**
         * When no pageId is given, -1 is passed through to the shared action unchanged.
         */
        fun actionGlobalArticleFragment(pageId: Long = -1): NavDirections = NavigationDirections.actionGlobalArticleFragment(pageId)
    }
}
