/*
 * Builds the navigation actions available from the More screen. There is one local action to
 * settings with no arguments, and three global actions that pass their argument to
 * NavigationDirections. The private constructor leaves only the companion functions usable.
 */
package digital.wmt.mobile.android.sdsu.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import digital.wmt.mobile.android.sdsu.NavigationDirections
import digital.wmt.mobile.android.sdsu.R

class MoreFragmentDirections private constructor() {
  companion object {
    fun actionMoreFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_settingsFragment)

    fun actionGlobalPageFragment(pageId: Long): NavDirections =
        NavigationDirections.actionGlobalPageFragment(pageId)

    fun actionGlobalWebViewFragment(link: String): NavDirections =
        NavigationDirections.actionGlobalWebViewFragment(link)

    fun actionGlobalArticleFragment(pageId: Long = -1): NavDirections =
        NavigationDirections.actionGlobalArticleFragment(pageId)
  }
}
