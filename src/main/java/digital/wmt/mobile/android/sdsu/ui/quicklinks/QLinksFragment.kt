/*
 * Shows the quick-links list and sends link taps and the chat menu item to navigation. Each
 * emission of the view model's links LiveData refills the adapter and picks one of three view
 * states: content when links exist, loading while the view model's isLoading flag is set, and
 * empty otherwise. Link taps go through Utils.handleUrlNavigation, and the chat action opens the
 * web view with the chat URL stored in PrefHelper.
 */
package digital.wmt.mobile.android.sdsu.ui.quicklinks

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
import digital.wmt.mobile.android.sdsu.databinding.FragmentQlinksBinding
import digital.wmt.mobile.android.sdsu.ui.adapters.MenuLinksAdapter
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Utils

class QLinksFragment: Fragment() {

    private lateinit var binding: FragmentQlinksBinding
    private val vmQLinks: QLinksViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so it survives view recreation; each click
     * passes its URL to onUrlClicked.
     */
    private val adapter = MenuLinksAdapter{ onUrlClicked(it) }

    /**
     * Assigned in onAttach, so it must not be read before the fragment is attached.
     */
    private lateinit var prefs: PrefHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        prefs = PrefHelper(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_chat, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val chatUrl = prefs.chatUrl

        if(item.itemId == R.id.action_chat){

            // The chat item is still reported as handled when no chat URL is stored or the
            // fragment is detached; in that case nothing happens.
            if(isAdded && chatUrl != null){

                val directions = QLinksFragmentDirections.actionGlobalWebViewFragment(chatUrl)
                findNavController().navigate(directions)

            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentQlinksBinding.inflate(inflater, container, false)

        binding.listContent.adapter = adapter
        binding.listContent.layoutManager = LinearLayoutManager(context)

        // Observing with viewLifecycleOwner limits updates to this view, so no emission touches
        // the binding after onDestroyView.
        vmQLinks.links.observe(viewLifecycleOwner) { links ->

            adapter.setupItems(links)

            // Show correct state
            if (links.isEmpty()) {

                // An empty list during the config refresh may still be filled, so the spinner
                // shows; once isLoading is false, an empty list is final. The flag is read only
                // when links emit, so the view changes state only on the next emission.
                if (vmQLinks.isLoading) {

                    showLoading()

                } else {

                    showEmpty()

                }

            } else {

                showContent()

            }


        }

        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view; detached here, it no longer holds the destroyed list.
        binding.listContent.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Analytics screen view
        Analytics.screenOpened("Quick Links tab", "QLinksFragment", context)
    }

    private fun showContent(){
        binding.listContent.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE
        binding.progressLoading.visibility = View.GONE
    }

    private fun showEmpty(){
        binding.listContent.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.GONE
    }

    private fun showLoading(){
        binding.listContent.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE
        binding.progressLoading.visibility = View.VISIBLE
    }

    private fun onUrlClicked(url: String){

        // isAdded guards findNavController and context, which are unavailable once the fragment is
        // detached.
        if(isAdded){

            Utils.handleUrlNavigation(url, findNavController(), context)

        }

    }

}
