/*
 * Exposes the app-wide navigation actions from the web view screen by passing each call straight
 * to NavigationDirections. The private constructor leaves the companion as the only way to use it.
 */
package digital.wmt.mobile.android.sdsu.ui.browser

import androidx.navigation.NavDirections
import digital.wmt.mobile.android.sdsu.NavigationDirections

class WebViewFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPageFragment(pageId: Long): NavDirections {
            return  NavigationDirections.actionGlobalPageFragment(pageId)
        }

        fun actionGlobalWebViewFragment(link: String): NavDirections {
            return  NavigationDirections.actionGlobalWebViewFragment(link)
        }

        /**
         * Omitting pageId passes -1L through unchanged.
         */
        fun actionGlobalArticleFragment(pageId: Long = -1L): NavDirections {
            return  NavigationDirections.actionGlobalArticleFragment(pageId)
        }
    }
}
