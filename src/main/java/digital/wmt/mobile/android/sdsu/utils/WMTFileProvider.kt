/*
 * Subclasses FileProvider unchanged, giving the app its own provider class to register.
 */
package digital.wmt.mobile.android.sdsu.utils

import androidx.core.content.FileProvider

class WMTFileProvider: FileProvider() {
}
