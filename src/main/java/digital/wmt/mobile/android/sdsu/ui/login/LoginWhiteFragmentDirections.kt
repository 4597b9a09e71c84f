/*
 * Navigation factories for the white login screen: one local action to the white reset-password
 * screen, plus global actions that just forward to the shared NavigationDirections with the same
 * argument.
 */
package digital.wmt.mobile.android.sdsu.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import digital.wmt.mobile.android.sdsu.NavigationDirections
import digital.wmt.mobile.android.sdsu.R

class LoginWhiteFragmentDirections private constructor() {
  companion object {
    fun actionLoginWhiteFragmentToResetPwdWhiteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginWhiteFragment_to_resetPwdWhiteFragment)

    fun actionGlobalPageFragment(pageId: Long): NavDirections =
        NavigationDirections.actionGlobalPageFragment(
            pageId)

    fun actionGlobalWebViewFragment(link: String): NavDirections =
        NavigationDirections.actionGlobalWebViewFragment(
            link)

    /**
     * The default -1L is passed through unchanged when the caller supplies no page id.
     */
    fun actionGlobalArticleFragment(pageId: Long = -1L): NavDirections =
        NavigationDirections.actionGlobalArticleFragment(
            pageId)
  }
}
