/*
 * Carries the one required link string between navigation and the web view screen, converting it
 * to and from a Bundle and a SavedStateHandle under the key "link". The to-methods always write
 * that key. The from-methods reverse them and throw IllegalArgumentException when the key is
 * absent or holds null, so every instance they return has a non-null link.
 */
package digital.wmt.mobile.android.sdsu.ui.browser

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
        val link: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("link", this.link)
        return __outBundle
    }

    fun toSavedStateHandle(): androidx.lifecycle.SavedStateHandle {
        val __outSavedStateHandle = androidx.lifecycle.SavedStateHandle()
        __outSavedStateHandle.set("link", this.link)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): WebViewFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            __bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val __arg_link : String?
            if (__bundle.containsKey("link")) {
                __arg_link = __bundle.getString("link")
                // A key that exists but maps to null is rejected here, separately from the
                // missing-key case below.
                if (__arg_link == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__arg_link)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: androidx.lifecycle.SavedStateHandle): WebViewFragmentArgs {
            val __arg_link : String?
            if (__savedStateHandle.contains("link")) {
                // The handle's get is generic, so the stored value is read as String? and
                // null-checked just as in fromBundle.
                __arg_link = __savedStateHandle["link"]
                if (__arg_link == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__arg_link)
        }
    }
}
