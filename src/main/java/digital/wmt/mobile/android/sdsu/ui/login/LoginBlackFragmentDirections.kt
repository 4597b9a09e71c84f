/*
 * Static factories for the navigation actions leaving the black login screen; each returns an
 * argument-free NavDirections wrapping one action id from the generated resources.
 */
package digital.wmt.mobile.android.sdsu.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import digital.wmt.mobile.android.sdsu.R

class LoginBlackFragmentDirections private constructor() {
  companion object {
    fun actionLoginBlackFragmentToNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginBlackFragment_to_navigation)

    fun actionLoginBlackFragmentToResetPwdBlackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginBlackFragment_to_resetPwdBlackFragment)
  }
}
