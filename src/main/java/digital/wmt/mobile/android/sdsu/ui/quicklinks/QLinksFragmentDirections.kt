/*
 * Builds navigation directions for the quick-links screen by handing every action to the global
 * NavigationDirections, and the article action uses a pageId of -1 when none is given.
 */
package digital.wmt.mobile.android.sdsu.ui.quicklinks

import androidx.navigation.NavDirections
import digital.wmt.mobile.android.sdsu.NavigationDirections

class QLinksFragmentDirections private constructor() {
    companion object {

        fun actionGlobalPageFragment(pageId: Long): NavDirections =
            NavigationDirections.actionGlobalPageFragment(pageId)

        fun actionGlobalArticleFragment(pageId: Long = -1): NavDirections =
            NavigationDirections.actionGlobalArticleFragment(pageId)

        fun actionGlobalWebViewFragment(link: String): NavDirections =
            NavigationDirections.actionGlobalWebViewFragment(link)

    }
}
