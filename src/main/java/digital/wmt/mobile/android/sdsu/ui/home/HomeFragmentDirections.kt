/*
 * Exposes the app-wide navigation actions under HomeFragment's name, each forwarding its argument
 * to the matching NavigationDirections factory. The private constructor leaves only the companion
 * functions usable.
 */
package digital.wmt.mobile.android.sdsu.ui.home

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPageFragment(pageId: Long) = digital.wmt.mobile.android.sdsu.NavigationDirections.actionGlobalPageFragment(pageId)

    fun actionGlobalWebViewFragment(link: String) = digital.wmt.mobile.android.sdsu.NavigationDirections.actionGlobalWebViewFragment(link)

    fun actionGlobalArticleFragment(pageId: Long = -1L) = digital.wmt.mobile.android.sdsu.NavigationDirections.actionGlobalArticleFragment(pageId)
  }
}
