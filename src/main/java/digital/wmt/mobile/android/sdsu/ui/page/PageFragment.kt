/*
 * Shows a page's content blocks in a list, fed by a PageViewModel that PageVMFactory builds from
 * the pageId argument. Each emission of the page LiveData logs a screen-open event when the title
 * changes, switches between the loading, empty and content views, and passes any blocks to the
 * adapter. Link taps from the adapter go through Utils navigation.
 */
package digital.wmt.mobile.android.sdsu.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import digital.wmt.mobile.android.sdsu.App
import digital.wmt.mobile.android.sdsu.databinding.FragmentPageBinding
import digital.wmt.mobile.android.sdsu.ui.adapters.PageAdapter
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.Status
import digital.wmt.mobile.android.sdsu.utils.Utils

class PageFragment : Fragment() {

    companion object {
        const val TAG = "PageFragment"
    }

    private lateinit var binding: FragmentPageBinding

    /**
     * The factory lambda runs lazily on first access of vmPage, in onCreateView, and uses -1 as
     * pageId when there is no arguments bundle or no "pageId" key.
     */
    private val vmPage: PageViewModel by viewModels {
        PageVMFactory(
            arguments?.getLong("pageId", -1) ?: -1,
            requireContext().applicationContext as App
        )
    }

    private var analyticsTitle: String? = null

    private val adapter = PageAdapter { url ->
        if (isAdded) {
            Utils.handleUrlNavigation(url, findNavController(), context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPageBinding.inflate(inflater, container, false)

        binding.listContent.adapter = adapter
        binding.listContent.layoutManager = LinearLayoutManager(context)

        vmPage.page.observe(viewLifecycleOwner, { response ->

            val blocks = response?.mData?.blocks
            // Falls back to "Post" when the response, its data or its title is null, so analytics
            // always gets a title.
            val title = response?.mData?.title ?: "Post"

            // Logs only when the title differs from the last one, e.g. LOADING then SUCCESS with
            // the same title logs a single event.
            if (analyticsTitle != title) {
                analyticsTitle = title
                Analytics.screenOpened(title, TAG, context)
            }

            val size: Int = blocks?.size ?: 0

            // Other statuses change no visibility, so the previous view state stays on screen.
            when (response.mStatus) {
                Status.LOADING -> {
                    showLoading()
                }
                Status.SUCCESS -> {
                    if (size == 0) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                }
                else -> {
                }
            }

            // Blocks go to the adapter under any status where they are present, including LOADING.
            blocks?.let { items ->
                adapter.setupItems(items)
            }
        })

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
}
