/*
 * Shows one page as a list of content blocks. ArticleViewModel loads the page, this observer
 * switches between spinner, empty message and list, and ArticleAdapter renders the blocks and
 * routes link taps through Utils.handleUrlNavigation.
 */
package digital.wmt.mobile.android.sdsu.ui.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import digital.wmt.mobile.android.sdsu.App
import digital.wmt.mobile.android.sdsu.databinding.FragmentArticleBinding
import digital.wmt.mobile.android.sdsu.ui.adapters.ArticleAdapter
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.Status
import digital.wmt.mobile.android.sdsu.utils.Utils

class ArticleFragment : Fragment() {
    companion object {
        const val TAG = "ArticleFragment"
    }
    private lateinit var binding: FragmentArticleBinding
    /**
     * A missing pageId argument falls back to -1, which makes the view model post a success with
     * no page, so the empty message appears.
     */
    private val vmPage: ArticleViewModel by viewModels(
        factoryProducer = { ArticleVMFactory(arguments?.getLong("pageId", -1) ?: -1, requireContext().applicationContext as App) }
    )

    /**
     * Last title sent to Analytics; null until the first response arrives.
     */
    private var analyticsTitle : String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArticleBinding.inflate(inflater, container, false)
        binding.listContent.adapter = adapter
        binding.listContent.layoutManager = LinearLayoutManager(context)
        vmPage.page.observe(viewLifecycleOwner) { response ->
            val blocks = response?.mData?.blocks
            // With no page or no title the name is "Post", so a response without a page logs
            // "Post" and a later page titled "Events" logs again.
            val title = response?.mData?.title ?: "Post"
            //  Log a screen view whenever the shown title changes
            if (analyticsTitle != title) {
                analyticsTitle = title
                Analytics.screenOpened(title, TAG, context)
            }


            val count = blocks?.size ?: 0
            // Other statuses leave visibility unchanged; a SUCCESS with a null page counts zero
            // blocks and shows the empty message.
            when (response.mStatus) {
                Status.LOADING -> showLoading()
                Status.SUCCESS ->{
                    if (count == 0) showEmpty() else showContent()
                }
                else -> {}
            }
            blocks?.let { adapter.setupItems(it) }
        }
        return binding.root
    }
    private fun showContent() {
        binding.listContent.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE
        binding.progressLoading.visibility = View.GONE
    }
    private fun showEmpty() {
        binding.listContent.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.GONE
    }
    private fun showLoading() {
        binding.listContent.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE
        binding.progressLoading.visibility = View.VISIBLE
    }

    private val adapter =  ArticleAdapter(){ url ->
        openUrl(url)
    }
    private fun openUrl(url: String) {
        // Taps are ignored once the fragment is no longer added to its activity.
        if (isAdded) Utils.handleUrlNavigation(url, findNavController(), context)
    }
}
