/*
 * Holds the single pageId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "pageId", the same key ArticleFragment reads, with -1 standing
 * for no page.
 */
package digital.wmt.mobile.android.sdsu.ui.article

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArticleFragmentArgs(
  val pageId: Long = -1L
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("pageId", this.pageId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pageId", this.pageId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
      bundle.setClassLoader(ArticleFragmentArgs::class.java.classLoader)
      val __pageId : Long
      // A bundle without the key yields -1 rather than failing.
      if (bundle.containsKey("pageId")) {
        __pageId = bundle.getLong("pageId")
      } else {
        __pageId = -1L
      }
      return ArticleFragmentArgs(__pageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleFragmentArgs {
      val __pageId : Long?
      if (savedStateHandle.contains("pageId")) {
        __pageId = savedStateHandle["pageId"]
        // A key present with a null value is rejected because pageId is a non-null Long; an absent
        // key yields -1.
        if (__pageId == null) {
          throw IllegalArgumentException("Argument \"pageId\" of type long does not support null values")
        }
      } else {
        __pageId = -1L
      }
      return ArticleFragmentArgs(__pageId)
    }
  }
}
