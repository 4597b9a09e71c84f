/*
 * Exposes the app-wide navigation actions under this fragment's name. Each function only forwards
 * its argument to the matching NavigationDirections function.
 */
package digital.wmt.mobile.android.sdsu.ui.login

import androidx.navigation.NavDirections
import digital.wmt.mobile.android.sdsu.NavigationDirections

class ResetPwdWhiteFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPageFragment(pageId: Long): NavDirections = NavigationDirections.actionGlobalPageFragment(pageId) 

    fun actionGlobalWebViewFragment(link: String): NavDirections = NavigationDirections.actionGlobalWebViewFragment(link) 

    /**
     * Called without an argument, pageId is -1L.
     */
    fun actionGlobalArticleFragment(pageId: Long = -1L): NavDirections = NavigationDirections.actionGlobalArticleFragment(pageId) 
  }
}
