/*
 * Supplies the only navigation action from the gameday screen to the main navigation, which
 * carries no arguments.
 */
package digital.wmt.mobile.android.sdsu.ui.gameday

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import digital.wmt.mobile.android.sdsu.R

class GamedayFragmentDirections private constructor() {
  companion object {
    fun actionGamedayFragmentToNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_gamedayFragment_to_navigation)
  }
}
