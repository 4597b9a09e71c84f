/*
 * Builds an ArticleViewModel for a fixed pageId and application, ignoring the requested modelClass
 * and casting the result to T.
 */
package digital.wmt.mobile.android.sdsu.ui.article

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ArticleVMFactory(private val pageId: Long, val application: Application) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =  ArticleViewModel(pageId, application) as T
}
