/*
 * Carries the gameday screen's single pageId argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "pageId". Both factory methods throw IllegalArgumentException
 * when the key is absent rather than defaulting, whereas GamedayFragment reads the Bundle itself
 * and falls back to -1.
 */
package digital.wmt.mobile.android.sdsu.ui.gameday

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of GamedayFragment.
 */
data class GamedayFragmentArgs(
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
        fun fromBundle(bundle: Bundle): GamedayFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = GamedayFragmentArgs::class.java.classLoader
            val __pageId : Long
            if (bundle.containsKey("pageId")) {
                __pageId = bundle.getLong("pageId")
            } else {
                throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
            }
            return GamedayFragmentArgs(__pageId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GamedayFragmentArgs {
            val __pageId : Long?
            if (savedStateHandle.contains("pageId")) {
                // The handle yields a nullable Long, so a key stored with null is rejected
                // explicitly because pageId cannot be null.
                __pageId = savedStateHandle["pageId"]
                if (__pageId == null) {
                    throw IllegalArgumentException("Argument \"pageId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
            }
            return GamedayFragmentArgs(__pageId)
        }
    }
}
