/*
 * Lists the navigation actions available from the tickets tab. There is one local action to the
 * buy-tickets screen. The global page, web view and article actions pass through to the shared
 * NavigationDirections.
 */
package digital.wmt.mobile.android.sdsu.ui.tickets

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import digital.wmt.mobile.android.sdsu.NavigationDirections
import digital.wmt.mobile.android.sdsu.R

class TicketsFragmentDirections private constructor() {
    companion object {
        fun actionTicketsFragmentToBuyTicketsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ticketsFragment_to_buyTicketsFragment)

        fun actionGlobalPageFragment(pageId: Long): NavDirections = NavigationDirections.actionGlobalPageFragment(pageId)

        fun actionGlobalWebViewFragment(link: String): NavDirections = NavigationDirections.actionGlobalWebViewFragment(link)

        fun actionGlobalArticleFragment(pageId: Long = -1): NavDirections = NavigationDirections.actionGlobalArticleFragment(pageId)
    }
}
