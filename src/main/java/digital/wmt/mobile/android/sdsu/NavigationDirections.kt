/*
 * Turns each of three global actions into a NavDirections: a private data class holds the single
 * argument, returns its action id, and copies the argument into a fresh Bundle under the key the
 * destination reads. Being data classes, two directions built with the same argument compare
 * equal.
 */
package digital.wmt.mobile.android.sdsu

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The global actions of nav_graph; the screens' Directions forward to these. Directions come only
 * from the companion factories.
 */
class NavigationDirections private constructor() {
  private data class ActionGlobalPageFragment(
    val pageId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_pageFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("pageId", this.pageId)
      return result
    }
  }

  private data class ActionGlobalWebViewFragment(
    val link: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_webViewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("link", this.link)
      return result
    }
  }

  /**
   * pageId defaults to -1 here and in the factory, so an article opened without a page still gets
   * a pageId key in its Bundle.
   */
  private data class ActionGlobalArticleFragment(
    val pageId: Long = -1L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_articleFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("pageId", this.pageId)
      return result
    }
  }

  companion object {
    fun actionGlobalPageFragment(pageId: Long): NavDirections = ActionGlobalPageFragment(pageId)

    fun actionGlobalWebViewFragment(link: String): NavDirections = ActionGlobalWebViewFragment(link)

    fun actionGlobalArticleFragment(pageId: Long = -1L): NavDirections =
        ActionGlobalArticleFragment(pageId)
  }
}
