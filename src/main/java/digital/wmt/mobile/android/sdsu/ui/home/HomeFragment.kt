/*
 * Shows a home screen with a vertical list of page blocks and a horizontal strip of categories,
 * both driven by LiveData from HomeViewModel. Tapping a category logs an analytics event and asks
 * the view model to load that category's page. The page observer then switches between loading,
 * empty and content views and passes the blocks to the adapter. Link taps in blocks go through
 * Utils.handleUrlNavigation, and the chat menu item opens a web view for the stored chat URL.
 */
package digital.wmt.mobile.android.sdsu.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocal
import digital.wmt.mobile.android.sdsu.databinding.FragmentHomeBinding
import digital.wmt.mobile.android.sdsu.ui.adapters.CategoriesHomeAdapter
import digital.wmt.mobile.android.sdsu.ui.adapters.PageAdapter
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Status
import digital.wmt.mobile.android.sdsu.utils.Utils

class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    private val vmPage: HomeViewModel by viewModels()
    private lateinit var prefs: PrefHelper

    private val adapter = PageAdapter { onUrlClicked(it) }
    private val categoriesAdapter = CategoriesHomeAdapter { selectPage(it) }
    /**
     * Reset by each categories update and set once updateCategoriesPadding sees a non-empty list,
     * so the strip is resized only once per update.
     */
    private var paddingWasSetup = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        prefs = PrefHelper(context)
        // Cleared on every attach, so it stays false once the home screen has been attached.
        prefs.isFirstLaunch = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the chat item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_chat, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val chatUrl = prefs.chatUrl
        if(item.itemId == R.id.action_chat) {
            // With no stored chat URL, the tap is still consumed by returning true but does
            // nothing.
            if(isAdded && chatUrl != null) {
                val direction = HomeFragmentDirections.actionGlobalWebViewFragment(chatUrl)
                findNavController().navigate(direction)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.listContent.adapter = adapter
        binding.listContent.layoutManager = LinearLayoutManager(context)

        vmPage.page.observe(viewLifecycleOwner, Observer {
            // Missing data or blocks count as 0 blocks, so a SUCCESS without blocks shows the
            // empty view.
            val blocks = it?.mData?.blocks
            val blocksNumber = blocks?.size ?: 0
            // Any status other than LOADING or SUCCESS leaves visibility as it was, though blocks
            // present are still passed to the adapter below.
            when(it.mStatus) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    when(blocksNumber) {
                        0 -> showEmpty()
                        else -> {
                            showContent()
                        }
                    }
                }
                else -> {}
            }

            // Show data
            if(blocks != null) adapter.setupItems(blocks)
        })

        binding.listCategories.adapter = categoriesAdapter
        val llm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.listCategories.layoutManager = llm
        vmPage.categories.observe(viewLifecycleOwner, Observer {
            // Cleared before the new items are set so the next layout pass measures the strip
            // again.
            paddingWasSetup = false
            categoriesAdapter.setupItems(it)
        })
        // Runs on every layout of the strip, and assigning layoutParams causes another layout; the
        // flag limits the resize to the first layout after categories arrive.
        binding.listCategories.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if(!paddingWasSetup) updateCategoriesPadding(llm)
        }

        return binding.root
    }

    private fun updateCategoriesPadding(llm: LinearLayoutManager) {
        try {
            val lastPosition = categoriesAdapter.itemCount - 1
            // Returns -1 when no item is fully on screen.
            val lastCompletelyVisible = llm.findLastCompletelyVisibleItemPosition()
            // With no items the flag stays false, so a later layout tries again.
            if (lastPosition == -1) {
                return
            }

            paddingWasSetup = true
            // Example: 5 categories with index 3 the last fully visible gives lastPosition 4,
            // which differs from 3, so the strip spans the parent and scrolls.
            if(lastPosition != lastCompletelyVisible) {
                // scrollable
                val layoutParams = binding.listCategories.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.listCategories.layoutParams = layoutParams
            } else {
                // non scrollable
                if(lastCompletelyVisible >= 0 && lastCompletelyVisible < binding.listCategories.childCount) {
                    val layoutParams = binding.listCategories.layoutParams as FrameLayout.LayoutParams
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.listCategories.layoutParams = layoutParams
                } else {
                    val layoutParams = binding.listCategories.layoutParams as FrameLayout.LayoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.listCategories.layoutParams = layoutParams
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a parent that isn't a FrameLayout, is only printed, and the
            // flag stays true.
            e.printStackTrace()
        }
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

    private fun selectPage(category: CategoryLocal) {
        // Categories without a page id are ignored, and the analytics event is sent only when a
        // name exists.
        val pageId = category.category.pageId
        if(pageId != null) {
            category.category.name?.let { Analytics.screenOpened(it, TAG, context) }
            vmPage.loadPage(pageId)
        }
    }

    private fun onUrlClicked(url: String) {
        // Clicks that arrive after the fragment is detached are dropped.
        if(isAdded) Utils.handleUrlNavigation(url, findNavController(), context)
    }

    companion object {
        /**
         * Passed to Analytics.screenOpened along with each category name.
         */
        const val TAG = "HomeFragment"
    }
}
