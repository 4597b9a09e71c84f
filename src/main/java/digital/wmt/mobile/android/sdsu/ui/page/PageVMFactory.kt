/*
 * Creates a PageViewModel from the stored pageId and application whatever modelClass is requested;
 * the unchecked cast returns that instance as T.
 */
package digital.wmt.mobile.android.sdsu.ui.page

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PageVMFactory(
    private val pageId: Long,
    val application: Application
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PageViewModel(pageId, application) as T
    }
}
