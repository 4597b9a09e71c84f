/*
 * Holds the single required pageId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the "pageId" key. Both readers throw IllegalArgumentException when the
 * key is absent, and fromSavedStateHandle also throws when the stored value is null.
 */
package digital.wmt.mobile.android.sdsu.ui.page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PageFragmentArgs(
    val pageId: Long
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): PageFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents.
            bundle.classLoader = PageFragmentArgs::class.java.classLoader
            val __pageId : Long
            // The containsKey check is needed because getLong returns 0 for a missing key, which
            // could not be told apart from a real id of 0.
            if (bundle.containsKey("pageId")) {
                __pageId = bundle.getLong("pageId")
            } else {
                throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
            }
            return PageFragmentArgs(__pageId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageFragmentArgs {
            val __pageId : Long?
            if (savedStateHandle.contains("pageId")) {
                __pageId = savedStateHandle["pageId"]
                if (__pageId == null) {
                    throw IllegalArgumentException("Argument \"pageId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
            }
            return PageFragmentArgs(__pageId)
        }
    }
}
