/*
 * Gives this fragment its navigation actions, each forwarding to the matching global action in
 * NavigationDirections. The private constructor leaves only the companion functions. The article
 * action uses -1L when no page id is given.
 */
package digital.wmt.mobile.android.sdsu.ui.teams

import androidx.navigation.NavDirections
import digital.wmt.mobile.android.sdsu.NavigationDirections

class MyTeamsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPageFragment(pageId: Long): NavDirections =
        NavigationDirections.actionGlobalPageFragment(pageId)

    fun actionGlobalWebViewFragment(link: String): NavDirections =
        NavigationDirections.actionGlobalWebViewFragment(link)

    fun actionGlobalArticleFragment(pageId: Long = -1L): NavDirections =
        NavigationDirections.actionGlobalArticleFragment(pageId)
  }
}
