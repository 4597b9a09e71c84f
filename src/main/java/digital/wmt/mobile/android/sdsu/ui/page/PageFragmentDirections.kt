/*
 * Forwards each page-screen action to the global NavigationDirections, so callers here can build
 * directions to the page, web view or article screens; the article action defaults pageId to -1.
 */
package digital.wmt.mobile.android.sdsu.ui.page

import androidx.navigation.NavDirections
import digital.wmt.mobile.android.sdsu.NavigationDirections

class PageFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPageFragment(pageId: Long): NavDirections =
                NavigationDirections.actionGlobalPageFragment(pageId)

        fun actionGlobalWebViewFragment(link: String): NavDirections =
                NavigationDirections.actionGlobalWebViewFragment(link)

        fun actionGlobalArticleFragment(pageId: Long = -1): NavDirections =
                NavigationDirections.actionGlobalArticleFragment(pageId)
    }
}
