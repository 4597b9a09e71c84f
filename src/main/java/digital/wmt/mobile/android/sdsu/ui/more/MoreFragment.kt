/*
 * Shows the link list that MoreViewModel loads and routes link taps and the chat menu action
 * through the navigation controller. onAttach creates the preference helper before the options
 * menu can read it. onCreateView attaches the adapter and observes the links LiveData. Each time
 * the links change, it chooses between the list, the empty text and the progress spinner. Link
 * taps go to a shared URL handler, and the chat item opens its stored URL in the web view screen.
 */
package digital.wmt.mobile.android.sdsu.ui.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.databinding.FragmentMoreBinding
import digital.wmt.mobile.android.sdsu.ui.adapters.MenuLinksAdapter
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Utils

class MoreFragment : Fragment() {
    private lateinit var binding: FragmentMoreBinding
    private lateinit var prefs: PrefHelper
    private val vmMore: MoreViewModel by viewModels()
    /**
     * The adapter is created with the fragment, so it outlives view recreation and is attached
     * again to each new list in onCreateView.
     */
    private val adapter = MenuLinksAdapter { url -> onUrlClicked(url) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // prefs is lateinit and is first read in onOptionsItemSelected, which can only run after
        // attach.
        prefs = PrefHelper(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the chat action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_chat, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_chat) {
            val url = prefs.chatUrl
            // The isAdded check keeps findNavController from running on a detached fragment. A
            // null chat URL makes the item do nothing, yet it still returns true as handled.
            if (isAdded && url != null) {
                val action = MoreFragmentDirections.actionGlobalWebViewFragment(url)
                findNavController().navigate(action)
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        binding.listContent.adapter = adapter
        binding.listContent.layoutManager = LinearLayoutManager(context)

        // Using viewLifecycleOwner ties the observer to this view, so a recreated view does not
        // stack duplicate observers.
        vmMore.links.observe(viewLifecycleOwner, { links ->
            adapter.setupItems(links)
            // For an empty list, isLoading picks the spinner or the empty text: links=[] with
            // isLoading=true shows the spinner. Any non-empty list shows the content whatever the
            // loading state.
            if (links.size == 0) {
                if (vmMore.isLoading)
                    showLoading()
                else showEmpty()
            } else showContent()
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning to this tab logs another screen-open event.
        Analytics.screenOpened("More tab", "MoreFragment", context);
    }

    /**
     * Each of the three show functions makes exactly one of the list, the empty text and the
     * spinner visible.
     */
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

    private fun onUrlClicked(url: String) {
        // This guards the navigation call when a tap arrives after the fragment has been detached.
        if (isAdded) {
            Utils.handleUrlNavigation(url, findNavController(), context)
        }
    }
}
