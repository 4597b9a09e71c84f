/*
 * Builds NavDirections for the splash screen's navigation actions. Three factories return
 * argument-free ActionOnlyNavDirections. The gameday factory returns a private data class that
 * carries a Long pageId in its argument Bundle.
 */
package digital.wmt.mobile.android.sdsu.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import digital.wmt.mobile.android.sdsu.R

class SplashFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same pageId are equal.
   */
  private data class ActionSplashFragmentToGamedayFragment2(
    val pageId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_splashFragment_to_gamedayFragment2

    /**
     * Builds a fresh Bundle on every call, holding only the "pageId" Long.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("pageId", this.pageId)
        return result
      }
  }

  companion object {
    fun actionSplashFragmentToLoginBlackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginBlackFragment)


    fun actionSplashFragmentToSignUpBlackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_signUpBlackFragment)

    fun actionSplashFragmentToNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_navigation)

    /**
     * Among the shown factories, this is the only one that takes an argument.
     */
    fun actionSplashFragmentToGamedayFragment2(pageId: Long): NavDirections =
        ActionSplashFragmentToGamedayFragment2(pageId)
  }
}
