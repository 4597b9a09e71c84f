/*
 * Exposes the global actions to the page, web view and article screens by delegating each to
 * NavigationDirections; the private constructor leaves only the companion functions usable.
 */
package digital.wmt.mobile.android.sdsu.ui.article

import androidx.navigation.NavDirections
import digital.wmt.mobile.android.sdsu.NavigationDirections

class ArticleFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPageFragment(pageId: Long): NavDirections =
        NavigationDirections.actionGlobalPageFragment(pageId)

    fun actionGlobalWebViewFragment(link: String): NavDirections =
        NavigationDirections.actionGlobalWebViewFragment(link)

    fun actionGlobalArticleFragment(pageId: Long = -1L): NavDirections =
        NavigationDirections.actionGlobalArticleFragment(pageId)
  }
}
