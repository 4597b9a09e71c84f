/*
 * Gives SignUpBlackFragment its one exit: a direction with no arguments, built from a fixed action
 * ID and used by openNextScreen.
 */
package digital.wmt.mobile.android.sdsu.ui.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import digital.wmt.mobile.android.sdsu.R

class SignUpBlackFragmentDirections private constructor() {
  companion object {
    fun actionSignUpBlackFragmentToNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpBlackFragment_to_navigation)
  }
}
