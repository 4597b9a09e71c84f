/*
 * Shows a page of content blocks in a list and offers a continue button that leads to the main
 * navigation. The page view model is built from the "pageId" argument and the App instance, and
 * its page LiveData drives the screen: each emission switches between the loading, empty and
 * content views. Each emission also hands the blocks to the adapter and colours the screen and
 * button from the page's background type. Link taps from list items are routed through
 * onUrlClicked.
 */
package digital.wmt.mobile.android.sdsu.ui.gameday

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import digital.wmt.mobile.android.sdsu.App
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.databinding.FragmentGamedayBinding
import digital.wmt.mobile.android.sdsu.ui.adapters.PageAdapter
import digital.wmt.mobile.android.sdsu.ui.page.PageVMFactory
import digital.wmt.mobile.android.sdsu.ui.page.PageViewModel
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Status
import digital.wmt.mobile.android.sdsu.utils.Utils

/**
 * Presents the gameday page; its continue button leads on to the main navigation.
 */
class GamedayFragment : Fragment() {
    private lateinit var binding: FragmentGamedayBinding
    /**
     * The viewModels factory lambda runs lazily on first access, which happens in onCreateView
     * while attached, so requireContext is usable; a missing "pageId" argument becomes -1.
     */
    private val vmPage: PageViewModel by viewModels {
        PageVMFactory(
            arguments?.getLong("pageId", -1L) ?: -1L,
            requireContext().applicationContext as App
        )
    }

    /**
     * The adapter belongs to the fragment rather than the view, so it survives view recreation and
     * is re-attached to each new list.
     */
    private val adapter = PageAdapter { onUrlClicked(it) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clears the first-launch flag on every attach, before any page data has loaded.
        PrefHelper(context).isFirstLaunch = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentGamedayBinding.inflate(inflater, container, false)

        binding.listContent.adapter = adapter
        binding.listContent.layoutManager = LinearLayoutManager(context)

        // Observing with viewLifecycleOwner ends the subscription with the view, so a recreated
        // view never gets a second observer writing to an old binding.
        vmPage.page.observe(viewLifecycleOwner,  { response ->
            val pageBlocks = response?.mData?.blocks
            // A missing page or block list counts as zero blocks, so a successful load with no
            // data shows the empty state.
            val size = pageBlocks?.size ?: 0
            when (response.mStatus) {
                Status.LOADING -> showLoading()
                // For example, SUCCESS with 3 blocks shows the content, while SUCCESS with null
                // data shows the empty text.
                Status.SUCCESS -> if (size == 0) showEmpty() else showContent()
                else -> {
                }
            }
            // The background type defaults to "white" when data is absent and is also passed to
            // the adapter so items can match it.
            val pageBg = response.mData?.backgroundType ?: "white"
            // Items are replaced only when blocks are present, so an emission without data leaves
            // the previous items in the adapter.
            if (pageBlocks != null)
                adapter.setupItems(pageBlocks, pageBg)
            val bgColor = when (pageBg) {
                "black" -> ResourcesCompat.getColor(resources, R.color.black, null)
                "white" -> ResourcesCompat.getColor(resources, R.color.white, null)
                else -> ResourcesCompat.getColor(resources, R.color.white, null)
            }
            // The accent is the opposite of the background: "black" gives a black screen with
            // white button text, and any other value gives white with black text.
            val accentColor = when (pageBg) {
                "white" -> ResourcesCompat.getColor(resources, R.color.black, null)
                "black" -> ResourcesCompat.getColor(resources, R.color.white, null)
                else -> ResourcesCompat.getColor(resources, R.color.black, null)
            }
            binding.root.setBackgroundColor(bgColor)
            binding.bgContinue.setBackgroundColor(bgColor)
            val lbl = response.mData?.actionButtonLabel ?: "Continue to Snapdragon Stadium Home"
            val content = SpannableString(lbl)
            // The underline spans the whole label, from 0 to lbl.length.
            content.setSpan(UnderlineSpan(), 0, lbl.length, 0)
            binding.btnContinue.setText(content)
            binding.btnContinue.setTextColor(accentColor)
            // The listener is set again on each emission; the isAdded check skips navigation once
            // the fragment has left its activity.
            binding.btnContinue.setOnClickListener {
                if (isAdded) {
                    val action = GamedayFragmentDirections.actionGamedayFragmentToNavigation()
                    findNavController().navigate(action)
                }
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including when the user returns from another screen.
        Analytics.screenOpened("Gameday", TAG, context)
    }

    /**
     * The action to display the loaded content
     */
    private fun showContent() {
        binding.listContent.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE
        binding.progressLoading.visibility = View.GONE
        binding.btnContinue.visibility = View.VISIBLE
    }

    /**
     * This is the action to handle an empty fragment
     */
    private fun showEmpty() {
        binding.listContent.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.GONE
        binding.btnContinue.visibility = View.GONE
    }

    /**
     * This handles the loading state
     */
    private fun showLoading() {
        binding.listContent.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE
        binding.progressLoading.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.GONE
    }

    /**
     * Link taps are dropped while the fragment is not added, because the navigation controller
     * lookup needs an attached fragment.
     */
    private fun onUrlClicked(url: String) {
        if (isAdded) {
            Utils.handleUrlNavigation(url, findNavController(), context)
        }
    }

    companion object {
        /**
         * Also passed to Analytics as the screen's class name.
         */
        const val TAG = "GamedayFragment"
    }
}
