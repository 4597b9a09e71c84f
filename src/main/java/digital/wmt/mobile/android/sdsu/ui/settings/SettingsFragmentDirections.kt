/*
 * Builds the navigation directions used by the settings screen. The login, sign-up and my-teams
 * directions are action-only, carry no arguments and each wraps a fixed action ID. The page, web
 * view and article directions pass their single argument straight through to NavigationDirections.
 * The private constructor leaves only the companion functions usable.
 */
package digital.wmt.mobile.android.sdsu.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import digital.wmt.mobile.android.sdsu.NavigationDirections
import digital.wmt.mobile.android.sdsu.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToLoginWhiteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_loginWhiteFragment)

    fun actionSettingsFragmentToSignUpWhiteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_signUpWhiteFragment)

    fun actionSettingsFragmentToMyTeamsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_myTeamsFragment)

    fun actionGlobalPageFragment(pageId: Long): NavDirections =
        NavigationDirections.actionGlobalPageFragment(pageId)

    fun actionGlobalWebViewFragment(link: String): NavDirections =
        NavigationDirections.actionGlobalWebViewFragment(link)

    /**
     * When the caller gives no pageId, it is set to -1 before being handed on.
     */
    fun actionGlobalArticleFragment(pageId: Long = -1L): NavDirections =
        NavigationDirections.actionGlobalArticleFragment(pageId)
  }
}
