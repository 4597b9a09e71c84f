/*
 * Exposes the global navigation actions under this screen's name, each call passing its argument
 * unchanged to NavigationDirections and returning the NavDirections built there.
 */
package digital.wmt.mobile.android.sdsu.ui.events

import androidx.navigation.NavDirections

import digital.wmt.mobile.android.sdsu.NavigationDirections

class EventsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPageFragment(pageId: Long): NavDirections {
      return NavigationDirections.actionGlobalPageFragment(pageId)
    }

    fun actionGlobalWebViewFragment(link: String): NavDirections {
      return NavigationDirections.actionGlobalWebViewFragment(link)
    }

    /**
     * Callers may omit pageId, in which case -1L is passed through.
     */
    fun actionGlobalArticleFragment(pageId: Long = -1L): NavDirections {
      return NavigationDirections.actionGlobalArticleFragment(pageId)
    }
  }
}
