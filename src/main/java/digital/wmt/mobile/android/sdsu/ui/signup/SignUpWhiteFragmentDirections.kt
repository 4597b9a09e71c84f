/*
 * Exposes the app-wide navigation actions for this fragment. Each function forwards to
 * NavigationDirections, and the private constructor leaves only the companion functions usable.
 */
package digital.wmt.mobile.android.sdsu.ui.signup

import androidx.navigation.NavDirections
import digital.wmt.mobile.android.sdsu.NavigationDirections

class SignUpWhiteFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPageFragment(pageId: Long): NavDirections = NavigationDirections.actionGlobalPageFragment(
        pageId
    )

    fun actionGlobalWebViewFragment(link: String): NavDirections =
        NavigationDirections.actionGlobalWebViewFragment(link)

    /**
     * When no page id is given, -1 is passed.
     */
    fun actionGlobalArticleFragment(pageId: Long = -1): NavDirections =
        NavigationDirections.actionGlobalArticleFragment(pageId)
  }
}
